/*
 * Returns a copy of the data with the generating flag cleared.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

private fun AccountStatementViewModel.Data.stopGenerating() = copy(generating = false)
