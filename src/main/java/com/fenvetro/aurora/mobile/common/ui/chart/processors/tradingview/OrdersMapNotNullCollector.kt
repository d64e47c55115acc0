package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import kotlinx.coroutines.flow.FlowCollector

// Forwards the orders of each chart state, skipping states without orders.
class OrdersMapNotNullCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a chart state throws ClassCastException; a null state is allowed and
        // skipped.
        val state = value as ChartFeature.ChartState?
        val list = state?.orders
        // Empty lists are still forwarded; only a missing orders value is dropped.
        if (list != null) {
            collector.emit(list)
        }
    }
}
