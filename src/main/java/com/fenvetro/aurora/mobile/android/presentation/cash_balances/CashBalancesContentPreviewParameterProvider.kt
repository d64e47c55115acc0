/*
 * Supplies the states that cash balances content previews are rendered with. Each sample Data from
 * CashBalancesDataPreviewParameterProvider is wrapped as State.Data, followed by one Loading state
 * and one Error state with placeholder text.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.CashBalancesDataPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The explicit type arguments on map and the two casts give every element the same State<Data>
 * type, so the spread array and the two extra states fit into one list. With the single shown
 * sample this yields three states.
 */
class CashBalancesContentPreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<CashBalancesViewModel.Data>>(
        listOf(
            *CashBalancesDataPreviewParameterProvider().values
                .map<CashBalancesViewModel.Data, ScreenViewModel.State<CashBalancesViewModel.Data>> { ScreenViewModel.State.Data(it) }
                .toList()
                .toTypedArray(),
            ScreenViewModel.State.Loading as ScreenViewModel.State<CashBalancesViewModel.Data>,
            ScreenViewModel.State.Error(loremImpsum(6), null, null) as ScreenViewModel.State<CashBalancesViewModel.Data>,
        ),
    )
