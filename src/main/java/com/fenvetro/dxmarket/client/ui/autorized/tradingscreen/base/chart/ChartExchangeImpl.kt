/*
 * Connects the instrument chart screen to live data feeds, to navigation callbacks and to the
 * order-drag editing flow. Symbol, position, order and account feeds become observables; position,
 * order and account data are merged into one portfolio stream. UI events pass through a FIFO
 * performer to a single listener, which either hands chart drag actions to an OrderModifierHelper
 * or opens the trade editor. Chart parameters are mapped to the toolbar's label and icons, and
 * each toolbar action logs an analytics event before it opens a selector or changes portfolio
 * mode.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart

import android.content.Context

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsPair
import com.fenvetro.dxmarket.client.model.chart.impl.LiveObjectMultiChartSource
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.BasePortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.DefaultPortfolioFilter
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent
import com.fenvetro.dxmarket.client.ui.order.util.OrderModifierHelper
import com.fenvetro.dxmarket.client.ui.position.details.event.OpenModifyPositionFragmentEvent
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent
import com.fenvetro.dxmarket.client.util.DefaultChartParamsStringProvider
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrdersRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.PositionsRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.client.api.feeds.Feed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The five feeds and the context are used only while the properties below are initialised. The
 * function parameters are navigation hooks that this class calls but never implements.
 */
internal class ChartExchangeImpl(
        context: Context,
        symbolDetailsFeed: Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>,
        positionFeed: Feed<PositionsRequestTO, PositionResponseTO>,
        orderFeed: Feed<OrdersRequestTO, OrderResponseTO>,
        accountFeed: Feed<AccountsRequestTO, AccountsResponseTO>,
        override val chartDataHolder: ChartDataHolder,
        override val orderEditorDataHolder: OrderEditorDataHolder,
        private val tradeHelper: TradeHelper,
        private val openStudySettings: () -> Unit,
        private val openChartTypeSelector: () -> Unit,
        private val openChartPeriodSelector: () -> Unit,
        private val openTrade: (OrderEditorParams) -> Unit,
) : ChartExchange {

    //region property
    private val instrumentSymbol get() = chartDataHolder.params.instrument.symbol

    /**
     * The value of each when-branch is the listener's result. A ChartOrderEditEvent with an action
     * other than 1, 2 or 3 yields false, and every event type not listed yields true.
     * orderModifierHelper is only read when an event arrives, which is after the init block has
     * assigned it.
     */
    private val listener = UIEventListener { event ->
        when (event) {
            // 1 - start, 2 - update, 3 - finish of the order price modification
            is ChartOrderEditEvent -> when (event.action) {
                1 -> {
                    // Only action 1 receives the order and the chart and price contexts. Actions 2
                    // and 3 pass just a price, so they act on whatever modification this call
                    // began.
                    orderModifierHelper.startModifyOrder(
                        event.order,
                        event.price,
                        event.chartContext,
                        event.priceContext
                    )

                }
                2 -> {
                    orderModifierHelper.updateOrderPrice(event.price)
                }
                3 -> {
                    orderModifierHelper.finishModifyOrder(event.price)
                }

                else -> {
                    false
                }
            }
            is OpenModifyPositionFragmentEvent -> {
                // The position is turned into editor params by tradeHelper and passed to the
                // host's openTrade callback.
                openTrade(
                    tradeHelper.prepareModifyPositionParams(
                        position = event.position,
                    )
                )
                true
            }
            is ShowErrorNotificationEvent -> {
                // The server error text is wrapped for the UI and pushed to the error subject.
                error.onNext(
                    StringContainer(
                        event.errorTO.message
                    )
                )
                true
            }
            is EditOrderEvent -> {
                openTrade(
                    tradeHelper.prepareEditOrderParams(
                        event = event,
                    )
                )
                true
            }
            else -> true
        }
    }

    /**
     * A PublishSubject does not replay, so an error emitted before anyone subscribes is lost.
     */
    override val error = PublishSubject.create<StringContainer>()
    private val orderModifierHelper: OrderModifierHelper

    /**
     * The listener is added once, here, so every event dispatched through this performer reaches
     * it.
     */
    override val performer: UIEventPerformer = FifoUIEventPerformer().apply {
        addListener(listener)
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order. This block must stay below
     * performer, because performer would still be null if the helper were built before it.
     */
    init {
        orderModifierHelper = OrderModifierHelper(
            context,
            performer,
            chartDataHolder,
            orderEditorDataHolder
        )
    }

    /**
     * Emits symbol details each time the feed delivers data.
     */
    override val data: Observable<SymbolDetailsResultTO> = symbolDetailsFeed.asDataObservable()
    override val chartDataSource: ChartDataSource = LiveObjectMultiChartSource()
    /**
     * The source starts with the holder's current portfolio mode, so the chart shows the saved
     * mode before the user changes anything.
     */
    override val portfolioDataSource: PortfolioDataSource = BasePortfolioDataSource(
        chartDataHolder.params.instrument.symbol,
        DefaultPortfolioFilter()
    ).apply {
        portfolioViewModeChanged(chartDataHolder.params.portfolioViewMode)
    }

    private val chartParamsStrings = DefaultChartParamsStringProvider(context)

    /**
     * Recomputes the period label and the portfolio and chart-type icons on every chartParams
     * emission.
     */
    override val chartConfigurationState = chartDataHolder.chartParams.map { params ->
        ChartExchange.ChartConfigurationState(
            period = ChartParamsPair.toFullString(params.period, chartParamsStrings),
            portfolio = portfolioIcon(params.portfolioViewMode),
            chartType = chartType(params.chartType)
        )
    }

    /**
     * combineLatest emits nothing until all three feeds have delivered at least once. After that,
     * each new emission from any feed is paired with the latest values of the other two.
     */
    override val portfolioDataState = Observable.combineLatest(
        positionFeed.asDataObservable().map { it.positions },
        orderFeed.asDataObservable().map {
            // Only executing, pending and working orders are kept for the chart. Orders in any
            // other status are dropped.
            it.orders.filter { order ->
                order.status == OrderStatusEnum.EXECUTING
                        || order.status == OrderStatusEnum.PENDING
                        || order.status == OrderStatusEnum.WORKING
            }
        },
        accountFeed.asDataObservable().map { it.accounts.filterIsInstance<AccountTO>() },
        ChartExchange::PortfolioDataState
    )
    //endregion

    //region Actions handling
    override fun changePeriod() {
        // The event is logged before the selector opens, with the symbol read from the current
        // params.
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Chart.Range.Click(instrumentSymbol))
        openChartPeriodSelector()
    }

    override fun changeChartType() {
        // Follows the same log-then-open pattern as changePeriod.
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Chart.Type.Click(instrumentSymbol))
        openChartTypeSelector()
    }

    override fun changePortfolio() {
        val prevPortfolioMode = chartDataHolder.params.portfolioViewMode
        // Each tap moves one step around a three-state cycle: NONE to ORDERS, ORDERS to POSITIONS,
        // then POSITIONS back to NONE. For example, two taps starting from NONE end on POSITIONS.
        val newPortfolioMode = when (prevPortfolioMode) {
            ChartParams.PortfolioViewMode.NONE -> ChartParams.PortfolioViewMode.ORDERS
            ChartParams.PortfolioViewMode.ORDERS -> ChartParams.PortfolioViewMode.POSITIONS
            ChartParams.PortfolioViewMode.POSITIONS -> ChartParams.PortfolioViewMode.NONE
            // In ORDER_AND_POSITIONS mode the method returns early, so it changes nothing and logs
            // nothing.
            ChartParams.PortfolioViewMode.ORDER_AND_POSITIONS -> return
        }
        // The holder and the data source are both updated, so the saved params and the data source
        // hold the same mode.
        chartDataHolder.params.portfolioViewMode = newPortfolioMode
        portfolioDataSource.portfolioViewModeChanged(newPortfolioMode)

        // The new mode and the previous one are both logged.
        logPortfolioChangeEvent(
            selectedPortfolioMode = newPortfolioMode,
            previousPortfolioMode = prevPortfolioMode
        )
    }

    override fun openStudies() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Chart.StudiesClick(instrumentSymbol))
        openStudySettings()
    }
    //endregion

    override val isModifying: Boolean get() {
        // Reflects whether an order drag started by action 1 is still in progress in the helper.
        return orderModifierHelper.isModifying()
    }

    private fun portfolioIcon(portfolioViewMode: ChartParams.PortfolioViewMode): Int {
        return when (portfolioViewMode) {
            ChartParams.PortfolioViewMode.NONE -> R.drawable.ic_portfolio
            // This mode has no icon here; the value 0 is returned instead of a drawable id.
            ChartParams.PortfolioViewMode.ORDER_AND_POSITIONS -> 0
            ChartParams.PortfolioViewMode.ORDERS -> R.drawable.ic_portfolio_orders
            ChartParams.PortfolioViewMode.POSITIONS -> R.drawable.ic_portfolio_positions
        }
    }

    private fun chartType(item: ChartMetrics.ChartType): Int = when (item) {
        ChartMetrics.ChartType.TYPE_CANDLE -> R.drawable.ic_candles
        ChartMetrics.ChartType.TYPE_BAR -> R.drawable.ic_bars
        // Gradient area, area and line charts all share the line icon.
        ChartMetrics.ChartType.TYPE_GRADIENT_AREA,
        ChartMetrics.ChartType.TYPE_AREA,
        ChartMetrics.ChartType.TYPE_LINE -> R.drawable.ic_line
    }

    private fun logPortfolioChangeEvent(
        selectedPortfolioMode: ChartParams.PortfolioViewMode,
        previousPortfolioMode: ChartParams.PortfolioViewMode,
    ) {
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Chart.PortfolioChange(
                instrumentSymbol,
                selectedPortfolioMode.toLogParam(),
                previousPortfolioMode.toLogParam()
            )
        )
    }

    /**
     * Any mode other than ORDERS or POSITIONS is logged as NONE. Since changePortfolio exits early
     * for ORDER_AND_POSITIONS, only NONE reaches this branch from that method.
     */
    private fun ChartParams.PortfolioViewMode.toLogParam() =
        when (this) {
            ChartParams.PortfolioViewMode.ORDERS -> {
                Events.Instrument.Details.Chart.PortfolioChange.Portfolio.ORDERS
            }
            ChartParams.PortfolioViewMode.POSITIONS -> {
                Events.Instrument.Details.Chart.PortfolioChange.Portfolio.POSITIONS
            }
            else -> Events.Instrument.Details.Chart.PortfolioChange.Portfolio.NONE
        }
}
