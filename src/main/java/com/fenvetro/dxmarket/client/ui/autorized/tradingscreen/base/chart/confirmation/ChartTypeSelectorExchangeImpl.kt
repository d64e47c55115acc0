/*
 * Turns each ChartParamsData emission into the three chart-type rows with the current type marked.
 * It also turns a tapped row back into a ChartType for the injected callback. Rows are recomputed
 * on every new params emission.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import com.fenvetro.dxmarket.client.transport.chart.ChartParamsData
import com.fenvetro.dxmarket.client.transport.chart.ChartType

import io.reactivex.Observable

import java.util.ArrayList

class ChartTypeSelectorExchangeImpl(chartParams: Observable<ChartParamsData>,
                                    private val selectCandleType: (ChartType) -> Unit) : ChartTypeSelectorExchange {
    override val items: Observable<List<ChartTypeItemVH.State>> = chartParams.map { prepareState(it) }

    override fun selectItem(item: ChartTypeItemVH.State) {
        selectCandleType.invoke(
            when (item) {
                is ChartTypeItemVH.State.Bar -> ChartType.TYPE_BAR
                is ChartTypeItemVH.State.Line -> ChartType.TYPE_GRADIENT_AREA
                is ChartTypeItemVH.State.Candle -> ChartType.TYPE_CANDLE
            }
        )
    }

    private fun prepareState(chartParams: ChartParamsData): List<ChartTypeItemVH.State> =
        chartParams.chartType.chartTypes()

    /**
     * The order is always Bar, Candle, Line; any other ChartType value leaves all three rows
     * unselected.
     */
    private fun ChartType.chartTypes(): List<ChartTypeItemVH.State> = ArrayList<ChartTypeItemVH.State>().apply {
        add(ChartTypeItemVH.State.Bar(this@chartTypes == ChartType.TYPE_BAR))
        add(ChartTypeItemVH.State.Candle(this@chartTypes == ChartType.TYPE_CANDLE))
        add(ChartTypeItemVH.State.Line(this@chartTypes == ChartType.TYPE_GRADIENT_AREA))
    }
}
