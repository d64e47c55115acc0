package com.fenvetro.dxmarket.client.ui.quote.details

import android.view.View
import com.fenvetro.dxmarket.client.model.chart.impl.LiveObjectMultiChartSource
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchange
import com.fenvetro.dxmarket.library.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The chart part of the chart screen: hands the exchange's data sources to the chart view and
 * redraws it on each symbol details result; the indication shows until the first result, the
 * no-data panel while the result has no bars.
 */
class ChartViewHolder(root: View) {

    private val chart: ChartView = root.findViewById(R.id.chart)
    private val indication: View = root.findViewById(R.id.indication)
    private val noData: View = root.findViewById(R.id.no_data)

    fun bind(exchange: ChartExchange): Disposable {
        chart.setDataSources(exchange.chartDataSource, exchange.portfolioDataSource)
        indication.visibility = View.VISIBLE
        noData.visibility = View.GONE
        return exchange.data
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                (exchange.chartDataSource as? LiveObjectMultiChartSource)?.setSymbolDetailsResult(result)
                chart.chartType = exchange.chartDataHolder.params.chartType
                indication.visibility = View.GONE
                noData.visibility = if (exchange.chartDataSource.size() == 0) View.VISIBLE else View.GONE
                chart.dataChanged()
            }
    }
}
