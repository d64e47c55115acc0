/*
 * Supplies Compose preview parameters for the net orders content, one per screen state: loading,
 * an error with placeholder text, data with an empty map, and one data state for each sample from
 * the data-content provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The spread below wraps every value of NetOrdersDataContentPreviewProvider in State.Data, so any
 * sample added there also shows up here.
 */
internal class NetOrdersContentPreviewProvider : CollectionPreviewParameterProvider<State<Data>>(
    listOf(
        State.Loading as State<Data>,
        State.Error(loremImpsum(4), null, null) as State<Data>,
        State.Data(Data(emptyMap())),
        *NetOrdersDataContentPreviewProvider().values.map { State.Data(it) }.toList().toTypedArray(),
    ),
)
