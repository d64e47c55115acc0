/*
 * Fetches mini chart data for one or more symbols by sending a single request listing them through
 * requestFlow on the charts API. Each response is converted with toData.
 */
package com.fenvetro.aurora.mobile.android.repos.chart

import com.fenvetro.aurora.mobile.pipes.api.ChartsApi
import com.fenvetro.dxmarket.client.transport.chart.toData
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.pipestone.api.util.StringListTO
import kotlinx.coroutines.flow.map

class ChartsRepo(private val chartsApi: ChartsApi) {
  /**
   * Wraps the symbol in a one-element list and keeps only the first item of each result, so it
   * reuses the batch request.
   */
  fun getChart(symbol: String) =
    requestMiniCharts(listOf(symbol)).map { it.first() }

  fun requestMiniCharts(symbols: List<String>) =
    chartsApi.miniChart().run {
      requestFlow(MiniChartRequestTO().apply { instruments = StringListTO(symbols) })
    }.map { it.toData() }
}
