/*
 * Gives Compose previews one AccountStatementViewModel.Data sample. In it a live account with id 1
 * is selected from a two-account list that also holds a demo account with id 2, all built by
 * mockAccount.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/**
 * The selected account comes from its own mockAccount call, with the same arguments as the first
 * list entry, and is not taken from the list.
 */
internal class AccountSelectorDataParameterProvider :
    CollectionPreviewParameterProvider<AccountStatementViewModel.Data>(
        listOf(
            AccountStatementViewModel.Data(
                selectedAccount = mockAccount(platformType = PlatformType.LIVE, id = 1),
                accounts =
                listOf(
                    mockAccount(platformType = PlatformType.LIVE, id = 1),
                    mockAccount(platformType = PlatformType.DEMO, id = 2)
                )
            )
        )
    )
