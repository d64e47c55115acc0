/*
 * Returns a copy without the picker request or the pending custom-period first date.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

internal fun HistoryViewModel.Data.reduced(): HistoryViewModel.Data {
    return copy(
        datePickerData = null,
        firstDateOfCustomPeriod = null
    )
}
