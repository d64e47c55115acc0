/*
 * Returns a copy whose list of available periods is replaced by the given list.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

internal fun HistoryViewModel.Data.withPeriods(allPeriods: List<HistoryViewModel.Period>): HistoryViewModel.Data {
    return copy(
        allPeriods = allPeriods,
    )
}
