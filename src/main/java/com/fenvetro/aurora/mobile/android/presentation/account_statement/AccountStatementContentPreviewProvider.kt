/*
 * Supplies the screen-level preview states: one loading, one error, then one data state per sample
 * from the data preview provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The casts make each entry the list's element type; the spread keeps the data provider's order.
 */
class AccountStatementContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<AccountStatementViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading as ScreenViewModel.State<AccountStatementViewModel.Data>,
        ScreenViewModel.State.Error(loremImpsum(4), null, null) as ScreenViewModel.State<AccountStatementViewModel.Data>,
        *AccountStatementDataContentPreviewProvider().values.map { ScreenViewModel.State.Data(it) }.toList().toTypedArray()
    )
)
