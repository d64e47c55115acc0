package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData as Order
import kotlinx.coroutines.flow.FlowCollector

// Turns each list of orders into a list response for the chart.
class OrdersMapCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is unchecked; a non-list value throws here, while wrong element types only fail
        // inside toIndicator.
        val orders = value as List<Order>
        val list = orders.map { SubscribeToOrderIndicatorsProcessor.toIndicator(it) }
        // An empty order list still emits an empty ListResponse.
        collector.emit(SubscribeToOrderIndicatorsProcessor.Response.ListResponse(list))
    }
}
