/*
 * Keys choosing which of FormHeader's two grid cells is drawn.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

internal enum class GridItems {
    Side, OrderType
}
