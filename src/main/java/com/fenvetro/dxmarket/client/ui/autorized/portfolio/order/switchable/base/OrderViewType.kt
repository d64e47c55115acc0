/*
 * Translates transport order types into the three kinds the portfolio views show. Every other
 * transport type becomes UNDEFINED.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.transport.orders.OrderType

enum class OrderViewType {

    MARKET, LIMIT, STOP, UNDEFINED;

    companion object {
        fun createFrom(type: OrderType): OrderViewType = when (type) {
            OrderType.MARKET -> OrderViewType.MARKET
            OrderType.LIMIT -> OrderViewType.LIMIT
            OrderType.STOP -> OrderViewType.STOP
            // Cancel, stop-limit and trailing types have no view counterpart, so they all share
            // UNDEFINED.
            OrderType.UNDEFINED, OrderType.CANCEL, OrderType.STOP_LIMIT, OrderType.TRAIL_STOP, OrderType.TRAIL_STOP_LIMIT ->
                OrderViewType.UNDEFINED
        }
    }
}
