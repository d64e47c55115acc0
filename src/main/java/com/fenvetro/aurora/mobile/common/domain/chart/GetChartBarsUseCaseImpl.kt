/*
 * Turns a flow of chart requests into the bar stream from BarsSource, copying symbol, fromMillis
 * and period into BarsParams for each request.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import com.fenvetro.aurora.mobile.common.data.chart.BarsSource
import com.fenvetro.aurora.mobile.common.data.chart.BarsSource.BarsParams
import com.fenvetro.aurora.mobile.common.domain.chart.ChartSource.ChartParams
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetChartBarsUseCaseImpl(
    private val chartsRepo: BarsSource,
    private val io: CoroutineContext
) : ChartSource {

    /**
     * flowOn moves the mapping and the repository flow onto io, while the collector keeps its own
     * context.
     */
    override fun observeBars(params: Flow<ChartParams>) = params
        .map { BarsParams(it.symbol, it.fromMillis, it.period) }
        .let { chartsRepo.observeBars(it) }
        .flowOn(io)
}
