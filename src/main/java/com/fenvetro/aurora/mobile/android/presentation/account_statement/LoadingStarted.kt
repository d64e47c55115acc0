/*
 * Sets isLoading on, keeping other fields; loadingStopped clears it again.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data

internal fun Data.loadingStarted(): Data = copy(isLoading = true)
