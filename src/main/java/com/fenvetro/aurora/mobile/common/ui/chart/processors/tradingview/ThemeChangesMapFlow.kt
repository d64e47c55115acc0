/*
 * Each collect call wraps the downstream collector in a ThemeChangesMapCollector and collects
 * upstream, so responses arrive in upstream order.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeChangesMapFlow(
    private val upstream: Flow<Boolean>,
) : Flow<SubscribeToThemeChangesProcessor.Response> {
    override suspend fun collect(collector: FlowCollector<SubscribeToThemeChangesProcessor.Response>) {
        upstream.collect(ThemeChangesMapCollector(collector))
    }
}
