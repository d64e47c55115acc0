/*
 * Returns a copy of the data with the generating flag set.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

private fun AccountStatementViewModel.Data.generating() = copy(generating = true)
