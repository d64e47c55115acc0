/*
 * Two orderings for showing a time and a date together.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

enum class Priority {
    TIME_DATE,
    DATE_TIME
}
