/*
 * Turns the Boolean values from themeChanges into the Response type used by
 * SubscribeToThemeChangesProcessor, one response per flag.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import kotlinx.coroutines.flow.FlowCollector

// Wraps each dark-theme flag into a theme response.
class ThemeChangesMapCollector(
    private val collector: FlowCollector<SubscribeToThemeChangesProcessor.Response>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(SubscribeToThemeChangesProcessor.Response(value))
    }
}
