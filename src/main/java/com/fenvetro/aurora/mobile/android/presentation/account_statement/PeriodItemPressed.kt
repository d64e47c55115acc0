/*
 * Stores the pressed period as the chosen one and empties the periods list, the same reset
 * periodSelectorClosed does.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod

internal fun Data.periodItemPressed(item: StatementPeriod): Data = copy(
    period = item,
    periods = emptyList()
)
