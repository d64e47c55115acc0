/*
 * Clears the generating flag on a copy, giving the same result as stopGenerating.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

private fun AccountStatementViewModel.Data.cancelLoading() = copy(generating = false)
