package com.fenvetro.dxmarket.client.ui.quote.details

import app.ui.PortfolioSource
import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView
import io.reactivex.disposables.Disposable

/**
 * The chart of a details header: draws the portfolio source's chart on each of its updates, with
 * the portfolio items of the source's chart params over it.
 */
class DetailsChartViewHolder(private val chart: MiniChartView) {

    fun setup(state: PortfolioSource): Disposable {
        chart.setPortfolio(state.chartParams)
        return state.updates.subscribe { chart.dataChanged(it.quoteTO, it.chart) }
    }
}
