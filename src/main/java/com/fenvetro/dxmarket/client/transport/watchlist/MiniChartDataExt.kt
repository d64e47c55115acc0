/*
 * Converts a MiniChartTO into ready-to-show MiniChartData, taking the bid and ask pip texts,
 * spread, instrument name and percent change all from the one quote. That quote is paired with the
 * chart after deOptimize. JvmName fixes the Java facade class name as MiniChartDataKt.
 */
@file:JvmName("MiniChartDataKt")

package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.util.PriceType
import com.fenvetro.dxmarket.client.util.pipTextFromQuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO

/**
 * Transforms [MiniChartTO] into [MiniChartData].
 *
 * @see [MiniChartData]
 */
fun MiniChartTO.toData(): MiniChartData {
    return MiniChartData(
        chartData = quote to chart.deOptimize(),
        bid = pipTextFromQuoteTO(quote, PriceType.BID),
        ask = pipTextFromQuoteTO(quote, PriceType.ASK),
        spread = quote.spread.toClientDecimal(),
        instrumentName = quote.instrument.name,
        percentChange = quote.percentChange.toClientDecimal()
    )
}
