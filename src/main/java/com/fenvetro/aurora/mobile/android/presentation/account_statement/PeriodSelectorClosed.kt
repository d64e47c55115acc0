/*
 * Empties the periods list without touching the chosen period; periodSelectorPressed fills it
 * again.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data

internal fun Data.periodSelectorClosed(): Data = copy(periods = emptyList())
