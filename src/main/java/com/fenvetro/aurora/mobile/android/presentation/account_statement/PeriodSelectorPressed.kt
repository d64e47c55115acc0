/*
 * Replaces the periods list wholesale with the caller's options; passing an empty list leaves it
 * empty, as periodSelectorClosed does.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod

internal fun Data.periodSelectorPressed(allPeriods: List<StatementPeriod>): Data {
    return copy(periods = allPeriods)
}
