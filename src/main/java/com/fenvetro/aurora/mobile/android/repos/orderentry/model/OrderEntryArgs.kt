/*
 * Tells order entry how to start: Create begins a new order from symbol, side and type, while
 * Modify edits an existing one.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

sealed interface OrderEntryArgs {
    data class Create(
        val symbol: String,
        val isSell: Boolean,
        val orderType: OrderData.Type,
    ) : OrderEntryArgs

    data class Modify(
        val order: OrderData,
    ) : OrderEntryArgs
}
