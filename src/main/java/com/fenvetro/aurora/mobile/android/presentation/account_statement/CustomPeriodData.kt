/*
 * Sets a custom period from the two given dates as the selection and clears the pending first
 * date.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import java.time.LocalDate

internal fun AccountStatementViewModel.Data.withCustomPeriod(firstDate: LocalDate, endDate: LocalDate) = copy(
    selectedPeriod = AccountStatementViewModel.StatementPeriod.Custom(firstDate, endDate),
    firstDateOfCustomPeriod = null
)
