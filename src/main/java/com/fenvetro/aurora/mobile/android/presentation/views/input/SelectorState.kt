/*
 * Defines a two-operation contract for opening and closing a selector.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

interface SelectorState {
    fun expand()
    fun collapse()
}
