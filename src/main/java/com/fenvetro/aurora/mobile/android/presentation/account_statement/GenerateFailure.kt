/*
 * Builds a Throwable handler that emits data with generating reset to false.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

private fun AccountStatementViewModel.generateFailureHandler(): (Throwable) -> Unit = {
    launch { onDataEmit { it.copy(generating = false) } }
}
