/*
 * Builds one preview Data whose map keys order groups by their first order's instrument name.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.orders.common.OrderGroupsPreviewProvider
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Data

internal class NetOrdersDataContentPreviewProvider : CollectionPreviewParameterProvider<Data>(
    listOf(
        Data(
            OrderGroupsPreviewProvider()
                .values
                .groupBy { it.orders.first().instrument.name }
                .toMap(),
        ),
    ),
)
