/*
 * Describes what a chart view needs. Symbol details, error text, chart settings and portfolio
 * contents arrive as RxJava streams. Data sources, holders and an event performer are exposed for
 * the chart to read from. Four user actions change the studies, period, chart type and portfolio.
 * Chart settings and portfolio contents use separate snapshot types, so each can be observed on
 * its own.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO

import io.reactivex.Observable

interface ChartExchange {

    val data: Observable<SymbolDetailsResultTO>
    val error: Observable<StringContainer>
    val performer: UIEventPerformer
    val portfolioDataSource: PortfolioDataSource
    val isModifying: Boolean
    val chartConfigurationState: Observable<ChartConfigurationState>
    val portfolioDataState: Observable<PortfolioDataState>
    val orderEditorDataHolder: OrderEditorDataHolder
    val chartDataSource: ChartDataSource
    val chartDataHolder: ChartDataHolder

    fun openStudies()
    fun changePeriod()
    fun changeChartType()
    fun changePortfolio()

    /**
     * Snapshot of the portfolio items shown on the chart, grouped into one value so that a single
     * emission updates positions, orders and accounts together.
     */
    data class PortfolioDataState(
            val positions: List<PositionTO>,
            val orders: List<OrderTO>,
            val accounts: List<AccountTO>
    )

    /**
     * Period is held as display text, while portfolio and chartType are plain Ints.
     */
    data class ChartConfigurationState(
            val period: CharSequence,
            val portfolio: Int,
            val chartType: Int
    )

}
