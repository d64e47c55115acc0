/*
 * Applies a custom date range from fromDate to date. It emits the range to the view model first,
 * then returns data with the picker state cleared.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import java.time.LocalDate

private class CustomPeriodUpdate(
    private val viewModel: HistoryViewModel,
    private val fromDate: LocalDate,
    private val date: LocalDate
) {

    suspend operator fun invoke(data: HistoryViewModel.Data): HistoryViewModel.Data {
        // The tab taken from the incoming data decides which period the view model updates.
        viewModel.emitPeriod(
            selectedTab = data.selectedTab,
            period = HistoryViewModel.Period.Custom(
                start = fromDate,
                end = date
            )
        )
        // Clearing datePicker and date ends the picking step, and the same Custom range is stored.
        return data.copy(
            datePicker = null,
            date = null,
            period = HistoryViewModel.Period.Custom(
                start = fromDate,
                end = date
            )
        )
    }
}
