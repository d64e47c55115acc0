/*
 * Exposes order data as Rx streams: individual orders, aggregated orders and a loaded flag.
 */
package com.fenvetro.dxmarket.client.transport.orders

import io.reactivex.Observable

interface OrdersDataObservables {
    fun orders(): Observable<List<OrderData>>
    fun aggregatedOrders(): Observable<List<AggregatedOrderData>>
    fun ordersLoaded(): Observable<Boolean>

    /**
     * Returns a new HasOrderData object on each call, whose orderDataObservables is this instance.
     */
    fun toHas(): HasOrderData = object : HasOrderData {
        override val orderDataObservables: OrdersDataObservables = this@OrdersDataObservables
    }
}
