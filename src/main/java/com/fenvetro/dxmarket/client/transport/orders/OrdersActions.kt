/*
 * Defines the contract for acting on orders, whose results arrive as an Observable of
 * OrderActionState.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import io.reactivex.Observable

interface OrdersActions {
    sealed class OrderActionState {
        object Loading : OrderActionState()
        object Success : OrderActionState()
        data class Failure(
            val message: StringContainer
        ) : OrderActionState()
    }

    fun closeOrder(orderId: String): Observable<OrderActionState>

    /**
     * Returns a new HasOrdersActions object on each call, whose ordersActions is this instance.
     */
    fun toHas(): HasOrdersActions = object : HasOrdersActions {
        override val ordersActions: OrdersActions = this@OrdersActions
    }
}
