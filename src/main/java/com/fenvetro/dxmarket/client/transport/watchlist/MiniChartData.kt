package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/**
 * Ready-to-show data for a mini chart.
 *
 * @see [toData]
 */
data class MiniChartData(
    val chartData: Pair<QuoteTO, ChartTO>,
    val bid: PipsText,
    val ask: PipsText,
    val spread: ClientDecimal,
    val instrumentName: CharSequence,
    val percentChange: ClientDecimal
)
