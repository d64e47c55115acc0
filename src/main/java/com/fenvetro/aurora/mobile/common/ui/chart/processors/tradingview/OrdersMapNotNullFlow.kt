/*
 * Each collect call collects upstream through an OrdersMapNotNullCollector, so downstream receives
 * only the non-null order lists of chart states.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersMapNotNullFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OrdersMapNotNullCollector(collector))
    }
}
