/*
 * Returns a copy whose list of available periods is empty, other fields unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

fun HistoryViewModel.Data.withoutPeriods(): HistoryViewModel.Data {
    return copy(
        allPeriods = emptyList(),
    )
}
