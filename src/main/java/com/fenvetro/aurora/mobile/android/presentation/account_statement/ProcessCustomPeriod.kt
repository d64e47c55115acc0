/*
 * Starts a custom period by opening the date picker on the start date of the current period, with
 * START_DATE as its goal.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerGoal

internal suspend fun AccountStatementViewModel.processCustomPeriod(data: Data) = openDatePicker(
    data.period.period().first,
    DatePickerGoal.START_DATE,
)
