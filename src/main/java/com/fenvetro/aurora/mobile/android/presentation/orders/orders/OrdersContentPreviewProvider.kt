/*
 * Gives Compose previews each orders screen state in turn: loading, an error with placeholder
 * text, empty data, then one data state for each sample from OrdersDataContentPreviewProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The casts give Loading and Error the list's element type, State<OrdersViewModel.Data>.
 */
class OrdersContentPreviewProvider : CollectionPreviewParameterProvider<State<OrdersViewModel.Data>>(
    listOf(
        State.Loading as State<OrdersViewModel.Data>,
        State.Error(loremImpsum(4), null, null) as State<OrdersViewModel.Data>,
        State.Data(OrdersViewModel.Data(emptyList())),
        *OrdersDataContentPreviewProvider().values.map { State.Data(it) }.toList().toTypedArray()
    )
)
