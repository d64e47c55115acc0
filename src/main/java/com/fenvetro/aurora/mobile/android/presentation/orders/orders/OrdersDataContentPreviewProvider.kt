/*
 * Builds one orders data sample that holds every group from OrderGroupsPreviewProvider, so a
 * preview shows all sample groups together.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.orders.common.OrderGroupsPreviewProvider

class OrdersDataContentPreviewProvider : CollectionPreviewParameterProvider<OrdersViewModel.Data>(
    listOf(
        OrdersViewModel.Data(
            OrderGroupsPreviewProvider().values.toList()
        )
    )
)
