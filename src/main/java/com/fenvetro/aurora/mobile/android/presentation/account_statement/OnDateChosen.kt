/*
 * Handles each picked date of a two-step custom range: the first pick is stored, and the second
 * completes the range.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import java.time.LocalDate

private suspend fun AccountStatementViewModel.onDateChosen(data: AccountStatementViewModel.Data, date: LocalDate) {
    val firstDate = data.firstDateOfCustomPeriod
    when {
        firstDate == null -> {
            onDataEmit { it.withFirstDate(date) }
            openDatePicker(LocalDate.now(), AccountStatementViewModel.DatePickerGoal.END_DATE)
        }
        // If the end is before the start, the selector closes and an error shows; an equal date is
        // accepted.
        date.isBefore(firstDate) -> {
            onPeriodSelectorClosed()
            notifier.error(com.fenvetro.dxmarket.library.R.string.account_statement_error_end_date_less_start_date)
        }
        else -> onDataEmit { it.withCustomPeriod(firstDate, date) }
    }
}
