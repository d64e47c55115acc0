/*
 * Turns Pipestone order responses into observable streams of order data, keeping only orders whose
 * status is working, pending or executing. Plain orders and aggregated orders both pass through
 * the shared filter in the companion object. Aggregated groups left with no orders after filtering
 * are dropped. A third stream reports whether the net orders feed has delivered any response yet.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.rx.toObservable
import com.fenvetro.dxmarket.client.extensions.asObservable
import com.fenvetro.dxmarket.client.extensions.FeedResponse
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.pipestone.api.util.ListTO
import com.fenvetro.pipestone.client.session.PipestoneClient

import io.reactivex.Observable

/**
 * The implementation of [OrdersDataObservables] that uses Pipestone as Transport
 */
class PipestoneOrderDataObservables(
    private val client: PipestoneClient,
    val apiFactory: ApiFactory
) : OrdersDataObservables {

    /**
     * Each response becomes a list of OrderData. Filtering runs before toData, so dropped orders
     * are never converted.
     */
    override fun orders(): Observable<List<OrderData>> = apiFactory.orders().orders().toObservable()
        .map { ordersResponse ->
            ordersResponse.orders.asSequence()
                .filter(DEFAULT_ORDER_FILTER)
                .map { it.toData() }
                .toList()
        }

    override fun aggregatedOrders(): Observable<List<AggregatedOrderData>> =
        apiFactory.orders().aggregatedOrders().toObservable()
            .map { ordersResponse ->
                ordersResponse.aggregatedOrders.asSequence()
                    .map {
                        // work on a copy so the response object stays untouched
                        (it.clone() as AggregatedOrderTO).apply {
                            // The copy's orders are replaced by the filtered ones in a new ListTO.
                            // A group holding only orders of other statuses ends up empty and is
                            // removed by the next filter.
                            orders = orders.asSequence()
                                .filter(DEFAULT_ORDER_FILTER)
                                .toList()
                                .let(::ListTO)
                        }
                    }
                    .filter { it.orders.isNotEmpty() }
                    .map { it.toData() }
                    .toList()
            }

    override fun ordersLoaded(): Observable<Boolean> = { client.getFeed(AppFeeds.NET_ORDERS) }.asObservable()
        .map {
            // Emits false while the feed has no response and true once it has one.
            when (it) {
                is FeedResponse.HasResponse -> true
                is FeedResponse.NoResponseYet -> false
            }
        }

    companion object {
        /**
         * Both orders() and aggregatedOrders() use this filter, so changing it changes both
         * streams.
         */
        internal val DEFAULT_ORDER_FILTER: (OrderTO) -> Boolean = {
            it.status.let { status ->
                status == OrderStatusEnum.WORKING
                        || status == OrderStatusEnum.PENDING
                        || status == OrderStatusEnum.EXECUTING
            }
        }
    }
}
