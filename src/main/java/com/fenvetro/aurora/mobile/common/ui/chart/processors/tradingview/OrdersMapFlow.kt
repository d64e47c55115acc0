/*
 * Each collect call collects upstream through an OrdersMapCollector, turning every order list into
 * a ListResponse of indicators.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersMapFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OrdersMapCollector(collector))
    }
}
