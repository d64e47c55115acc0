/*
 * Opens the date picker by storing its goal, starting date and allowed-date check together in one
 * DatePickerData; datePickerDismissed sets it back to null. The validator is kept as given and is
 * not called here.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerData
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerGoal
import java.time.LocalDate

internal fun Data.datePickerOpened(
    goal: DatePickerGoal,
    initDate: LocalDate,
    dateValidator: (LocalDate) -> Boolean,
): Data {
    return copy(datePicker = DatePickerData(goal, initDate, dateValidator))
}
