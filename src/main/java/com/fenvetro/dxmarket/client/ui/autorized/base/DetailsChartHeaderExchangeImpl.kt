/*
 * Builds the details chart header state by combining the latest mini-chart data with the latest
 * instrument data, and delivers it on the Android main thread for the header.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import app.ui.PortfolioSource
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.util.PriceType
import com.fenvetro.dxmarket.client.util.pipTextFromQuoteTO
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class DetailsChartHeaderExchangeImpl(
    private val instrumentData: Observable<InstrumentData>,
    private val miniChartData: Observable<MiniChartData>,
    private val portfolio: PortfolioSource
) : DetailsChartHeaderExchange {
    /**
     * combineLatest emits only after both sources have emitted once, then again on each emission
     * of either source. Each subscriber gets its own subscription to both sources, and the state
     * is built on the thread of the source that emitted.
     */
    override val contentState: Observable<DetailsChartHeader.State> = Observable.combineLatest(
        miniChartData,
        instrumentData,
        { miniChart, instrument ->
            return@combineLatest DetailsChartHeader.State(
                instrumentName = instrument.name,
                instrumentDescription = instrument.instrumentDescription,
                askValue = pipTextFromQuoteTO(quote = miniChart.quoteTO, priceType = PriceType.ASK),
                bidValue = pipTextFromQuoteTO(quote = miniChart.quoteTO, priceType = PriceType.BID),
                chartState = if (miniChart.chart == ChartTO.DEFAULT) {
                    // A chart equal to the DEFAULT constant shows as not available instead of
                    // being drawn.
                    DetailsChartHeader.ChartState.NotAvailable
                } else {
                    DetailsChartHeader.ChartState.ChartData(
                        quoteData = miniChart.quoteTO,
                        chartRecords = miniChart.chart
                    )
                }
            )
        }
    )

    /**
     * Returns the portfolio source given to the constructor.
     */
    override fun getState(): PortfolioSource = portfolio

    /**
     * Moves delivery to the main thread so the header can be updated from the subscriber.
     */
    override fun getHeaderObservable(): Observable<DetailsChartHeader.State> =
        contentState.observeOn(AndroidSchedulers.mainThread())
}
