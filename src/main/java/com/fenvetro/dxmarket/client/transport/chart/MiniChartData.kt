/*
 * Pairs one mini chart's chart payload with its quote.
 */
package com.fenvetro.dxmarket.client.transport.chart

import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

data class MiniChartData(
    val chart: ChartTO,
    val quoteTO: QuoteTO
) {
    companion object {
        /**
         * Placeholder built from the platform DEFAULT chart and quote.
         */
        val Empty = MiniChartData(ChartTO.DEFAULT, QuoteTO.DEFAULT)
    }
}
