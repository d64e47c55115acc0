/*
 * Connects chart parameters to the period picker in both directions. Each ChartParamsData emitted
 * by chartParams is mapped to a new list of nine period rows in a fixed order, from one minute to
 * one month, and only the row that matches the current period is marked selected. When the user
 * picks a row, selectItem maps its State subclass back to a ChartAggregationPeriod and passes it
 * to selectChartPeriod. The list shows the new choice only when chartParams emits again.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import com.fenvetro.dxmarket.client.transport.chart.ChartAggregationPeriod
import com.fenvetro.dxmarket.client.transport.chart.ChartParamsData
import io.reactivex.Observable

class ChartPeriodSelectorExchangeImpl(
    chartParams: Observable<ChartParamsData>,
    private val selectChartPeriod: (ChartAggregationPeriod) -> Unit,
) : ChartPeriodSelectorExchange {

    /**
     * Each emission rebuilds the whole list, and no earlier list is kept.
     */
    override val items: Observable<List<ChartPeriodItemVH.State>> = chartParams.map(::prepareState)

    private fun prepareState(chartParams: ChartParamsData): List<ChartPeriodItemVH.State> {
        return chartRanges(chartParams.period)
    }

    override fun selectItem(item: ChartPeriodItemVH.State) {
        // The when is an expression over the sealed State, so it must be exhaustive. Adding a
        // period subclass will not compile until it is given a mapping here.
        val period = when (item) {
            is ChartPeriodItemVH.State.Minute1 -> ChartAggregationPeriod.MIN1
            is ChartPeriodItemVH.State.Minute5 -> ChartAggregationPeriod.MIN5
            is ChartPeriodItemVH.State.Minute15 -> ChartAggregationPeriod.MIN15
            is ChartPeriodItemVH.State.Minute30 -> ChartAggregationPeriod.MIN30
            is ChartPeriodItemVH.State.Hour1 -> ChartAggregationPeriod.HOUR1
            is ChartPeriodItemVH.State.Hour4 -> ChartAggregationPeriod.HOUR4
            is ChartPeriodItemVH.State.Day1 -> ChartAggregationPeriod.DAY
            is ChartPeriodItemVH.State.Week1 -> ChartAggregationPeriod.WEEK
            is ChartPeriodItemVH.State.Month1 -> ChartAggregationPeriod.MONTH
        }
        this.selectChartPeriod(period)
    }

    /**
     * The order of the add calls is the display order. For example, if selected is HOUR1, the
     * result has nine rows and only Hour1 has selected set to true.
     */
    private fun chartRanges(selected: ChartAggregationPeriod): List<ChartPeriodItemVH.State> {
        return buildList {
            add(ChartPeriodItemVH.State.Minute1(selected = selected == ChartAggregationPeriod.MIN1))
            add(ChartPeriodItemVH.State.Minute5(selected = selected == ChartAggregationPeriod.MIN5))
            add(ChartPeriodItemVH.State.Minute15(selected = selected == ChartAggregationPeriod.MIN15))
            add(ChartPeriodItemVH.State.Minute30(selected = selected == ChartAggregationPeriod.MIN30))
            add(ChartPeriodItemVH.State.Hour1(selected = selected == ChartAggregationPeriod.HOUR1))
            add(ChartPeriodItemVH.State.Hour4(selected = selected == ChartAggregationPeriod.HOUR4))
            add(ChartPeriodItemVH.State.Day1(selected = selected == ChartAggregationPeriod.DAY))
            add(ChartPeriodItemVH.State.Week1(selected = selected == ChartAggregationPeriod.WEEK))
            add(ChartPeriodItemVH.State.Month1(selected = selected == ChartAggregationPeriod.MONTH))
        }
    }
}
