/*
 * Remembers the first picked date while the end date is awaited.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import java.time.LocalDate

internal fun AccountStatementViewModel.Data.withFirstDate(firstDate: LocalDate) = copy(firstDateOfCustomPeriod = firstDate)
