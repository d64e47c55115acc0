/*
 * Forwards an input action straight to reduce and suspends until it returns.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

private suspend fun AccountStatementViewModel.onAction(action: AccountStatementViewModel.Input) = reduce(action)
