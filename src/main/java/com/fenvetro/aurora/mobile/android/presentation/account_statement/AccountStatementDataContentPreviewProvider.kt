/*
 * Supplies sample statement data for previews, pairing a live account with today's period and a
 * demo account with last month's.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.account_statement.util.mockAccount
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/**
 * The screen state provider wraps each sample here as a Data state, so each entry added here also
 * adds a screen preview.
 */
class AccountStatementDataContentPreviewProvider : CollectionPreviewParameterProvider<AccountStatementViewModel.Data>(
    listOf(
        AccountStatementViewModel.Data(
            account = mockAccount(PlatformType.LIVE),
            period = AccountStatementViewModel.StatementPeriod.Today
        ),
        AccountStatementViewModel.Data(
            account = mockAccount(PlatformType.DEMO),
            period = AccountStatementViewModel.StatementPeriod.LastMonth
        ),
    )
)
