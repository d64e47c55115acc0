/*
 * Holds two shared composable blocks that render PeriodOption with a click handler that does
 * nothing. No modifier is passed, so PeriodOption's default modifier applies. Together they show
 * both selection states: Today unselected and LastMonth selected.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel

object `ComposableSingletons$PeriodOptionKt` {
    /**
     * Unselected case, using Today.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1463274861,
        false,
        @Composable
        {
            PeriodOption(
                option = AccountStatementViewModel.StatementPeriod.Today,
                selected = false,
                onClick = {}
            )
        }
    ) as @Composable () -> Unit

    /**
     * Selected counterpart of lambda_1, using LastMonth instead of Today.
     */
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -1594881160,
        false,
        @Composable
        {
            PeriodOption(
                option = AccountStatementViewModel.StatementPeriod.LastMonth,
                selected = true,
                onClick = {}
            )
        }
    ) as @Composable () -> Unit
}
