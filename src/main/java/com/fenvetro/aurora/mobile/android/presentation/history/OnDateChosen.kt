package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.dxmarket.library.R
import java.time.LocalDate

/**
 *  Handles a date chosen for the custom period.
 *  If the start date was not chosen yet - stores it and opens date picker with [HistoryViewModel.DatePickerGoal.END_DATE] goal to choose end date.
 *  If the chosen end date is before the start date - closes the period selector and shows an error.
 *  Otherwise emits data with both dates of the custom period.
 */
internal suspend fun HistoryViewModel.onDateChosen(data: HistoryViewModel.Data, date: LocalDate) {
    // A non-null first date means this call supplies the end date; a null one means it supplies
    // the start date.
    val firstDate = data.firstDateOfCustomPeriod
    if (firstDate == null) {
        onDataEmit { it.copy(firstDateOfCustomPeriod = date) }
        // The end-date picker opens on today, whatever start date was just stored.
        openDatePicker(LocalDate.now(), HistoryViewModel.DatePickerGoal.END_DATE)
    } else {
        val secondDate = date
        // Equal dates pass, so a one-day period is allowed.
        if (secondDate < firstDate) {
            onPeriodSelectorClosed()
            notifier.error(R.string.account_statement_error_end_date_less_start_date)
        } else {
            // The first date is written again with the second, so both land in one emitted copy.
            onDataEmit { it.copy(firstDateOfCustomPeriod = firstDate, secondDateOfCustomPeriod = secondDate) }
        }
    }
}
