package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import android.content.res.Resources
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionsHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionsHeaderExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.CandleTypeModel
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.CandleTypeModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodModel
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPositionsWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar.QuoteDetailsToolbarExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursExchangeImpl
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asObservable
import app.ui.AmountFormatter
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.ApiFactory
import app.ui.ChartDataHolder
import app.ui.ChartFormatter
import app.ui.ChartFormatterImpl
import app.ui.ChartPeriodChangeEvent
import app.ui.ClientStatisticsObservables
import app.ui.CommonFeedKeys
import app.ui.DefaultNumberParser
import app.ui.Feed
import app.ui.FeedKey
import app.ui.FormattingSet
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.ui.app.HasContext
import app.ui.HasOrdersProvider
import app.ui.HasPositionsActions
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import app.ui.HasStatisticsObservables
import app.ui.MessageProvider
import app.ui.NetOrdersWidgetExchange
import app.ui.NetPositionsWidgetExchange
import app.ui.NumberFormatter
import app.ui.NumberParser
import app.ui.OneClickTradingSettings
import app.ui.OptionalValue
import app.ui.OrderActions
import app.ui.OrderActionsImpl
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import app.ui.OrderEntryController
import app.ui.OrderEntryControllerImpl
import app.ui.OrderEntryDependencies
import app.ui.OrderEntryModel
import app.ui.OrderEntryModelImpl
import app.ui.OrderItem
import app.ui.OrdersProvider
import app.ui.OrdersProviderImpl
import app.ui.PriceFormatter
import app.ui.QuoteDetailsCoordinator
import app.ui.QuoteDetailsEntryPoint
import app.ui.QuoteDetailsExchange
import app.ui.QuoteDetailsExchangeImpl
import app.ui.QuoteDetailsOrderEntry
import app.ui.QuoteDetailsOrderEntryImpl
import app.ui.QuoteDetailsToolbarExchange
import app.ui.RequestPerformer
import app.ui.ResourcesMessageProvider
import app.ui.applySchedulers
import app.ui.observeAccountData
import app.ui.toAggregationPeriod
import app.ui.toChartType
import app.ui.toSelectionState
import app.ui.Dk

class QuoteDetailsFlowScope(
    private val initialData: InitialData,
    private val instrumentSymbol: String,
    private val quoteDetailsCoordinator: QuoteDetailsCoordinator,
    private val resources: Resources,
    notifier: Notifier,
    apiFactory: ApiFactory,
) : HasClient by initialData.hasClient,
    HasContext by initialData.hasContext,
    HasSelectedAccountModel by initialData.hasSelectedAccountModel,
    HasPositionsActions by initialData.hasPositionsActions,
    HasPositionsObservables by initialData.hasPositionsObservables,
    HasOrdersProvider,
    HasStatisticsObservables by initialData.hasStatisticsObservables {

    /**
     * Assigned only when a cancel is requested from the net orders widget, right before the
     * confirmation screen opens. Reading it before any cancel request throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderCancelConfirmationExchange: OrderCancelConfirmationExchange

    /**
     * Resolved eagerly from the application context, so the Hilt entry point is looked up at
     * construction rather than on first use.
     */
    private val entryPoint: QuoteDetailsEntryPoint =
        EntryPoints.get(context.applicationContext, QuoteDetailsEntryPoint::class.java)

    private val messageProvider: MessageProvider by lazy { ResourcesMessageProvider(resources) }

    override val ordersProvider: OrdersProvider = OrdersProviderImpl(client, apiFactory)

    override val orderActions: OrderActions = OrderActionsImpl(client, messageProvider)

    // позиция, выбранная для закрытия
    private val positionToClose: Dk<PositionData> = Dk.i0()

    val orderEntryController: OrderEntryController by lazy { OrderEntryControllerImpl(orderEntryModel) }

    /**
     * The key is built per symbol, so each instrument gets its own chart feed. For example, symbol
     * "EURUSD" gives "chart_details_EURUSD". The chart exchange, the toolbar and the order entry
     * quote feed all request this same key.
     */
    private val chartFeedKey = FeedKey(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    /**
     * Reads chartDataHolder, chartFormatter and initialData.orderEditorDataHolder on first access.
     * chartDataHolder is initialized eagerly in the constructor, so it must already be assigned by
     * the time this lazy runs.
     */
    val chartExchange: ChartExchange by lazy {
        ChartExchangeImpl(
            context,
            client.getFeed(chartFeedKey),
            client.getFeed(CommonFeedKeys.DECIMAL_NUMBER_FORMATTER),
            client.getFeed(CommonFeedKeys.NETWORK_MILLIS),
            client.getFeed(CommonFeedKeys.LOCAL_MILLIS),
            notifier,
            chartDataHolder,
            initialData.orderEditorDataHolder,
            chartFormatter,
            { quoteDetailsCoordinator.openChart(instrumentSymbol) },
            quoteDetailsCoordinator::openChartTypeSelector,
            quoteDetailsCoordinator::openChartPeriodSelector,
            quoteDetailsCoordinator::openTrade,
        )
    }

    val quoteDetailsToolbarExchange: QuoteDetailsToolbarExchange by lazy {
        QuoteDetailsToolbarExchangeImpl(
            instrumentSymbol,
            client.getFeed(chartFeedKey),
            entryPoint.notifier(),
            entryPoint.api(),
            resources,
            quoteDetailsCoordinator::openTrade,
        )
    }

    private val amountFormatter: NumberFormatter by lazy { AmountFormatter(resources) }

    private val priceFormatter: NumberFormatter by lazy { PriceFormatter(resources) }

    val chartFormatter: ChartFormatter by lazy {
        ChartFormatterImpl(FormattingSet(DefaultNumberParser(), amountFormatter, priceFormatter))
    }

    /**
     * LazyThreadSafetyMode.NONE has no synchronization, so first access is expected from a single
     * thread. The cast requires the application context behind HasContext to be a
     * DXMarketApplication, otherwise it throws ClassCastException.
     */
    val accountModelDataHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(context as DXMarketApplication)
    }

    val orderEntryDependencies: OrderEntryDependencies by lazy {
        object : OrderEntryDependencies {
            override fun parser(): NumberParser = DefaultNumberParser()

            override fun amountFormatter(): NumberFormatter = this@QuoteDetailsFlowScope.amountFormatter

            override fun quoteFeed(): Feed = client.getFeed(chartFeedKey)

            override fun priceFormatter(): NumberFormatter = this@QuoteDetailsFlowScope.priceFormatter

            /**
             * A new OrderEntryTypeTO is created on every call. Cash accounts get AMOUNT entry and
             * every other cash type gets QUANTITY, and the check is re-evaluated each time.
             */
            override fun orderEntryType(): OrderEntryTypeTO {
                val orderEntryType = OrderEntryTypeTO()
                if (accountModelDataHolder.selectedAccountCashType == CashType.CASH) {
                    orderEntryType.setType(OrderEntryTypeEnum.AMOUNT)
                    return orderEntryType
                }
                orderEntryType.setType(OrderEntryTypeEnum.QUANTITY)
                return orderEntryType
            }

            override fun orderEditorFeed(): Feed =
                client.getFeed(FeedKey(OrderEditorRequestProvider.INSTANCE, "oe_$instrumentSymbol"))

            /**
             * Unlike oneClickTradingSettings, this is evaluated on every call, and each call
             * blocks on the settings read.
             */
            override fun isOneClickAvailable(): Boolean = isNonCashAccount() && isOneClickTradingEnabled()

            override fun performer(): RequestPerformer = client.getPerformer(OrderEditorRequestProvider.INSTANCE)

            override fun symbol(): String = instrumentSymbol
        }
    }

    val orderEntryModel: OrderEntryModel by lazy { OrderEntryModelImpl(orderEntryDependencies) }

    /**
     * Initialized eagerly during construction, so it reads the account cash type and blocks on the
     * one-click setting as soon as the scope is built. The flag is captured once and does not
     * follow later changes to either value. It must stay below the orderEntryDependencies and
     * orderEntryModel declarations, because those lazy delegates have to be assigned before this
     * initializer touches orderEntryModel.
     */
    private val oneClickTradingSettings =
        OneClickTradingSettings(orderEntryModel, isNonCashAccount() && isOneClickTradingEnabled())

    val oneClickTradingExchange: OneClickTradingExchange by lazy {
        OneClickTradingExchangeImpl(
            instrumentSymbol,
            orderEntryController,
            oneClickTradingSettings,
            entryPoint.accountsRepo().accountData().map { it.stakeType }.asObservable(),
            observeAccountData(selectedAccountModel),
            quoteDetailsCoordinator::openTrade,
            quoteDetailsToolbarExchange::quantityFocusChanged,
        )
    }

    val orderEditorDataHolder: OrderEditorDataHolder = initialData.orderEditorDataHolder

    val candleTypeModel: CandleTypeModel by lazy(LazyThreadSafetyMode.NONE) {
        // The analytics event is sent before the change is applied, so currentParams() still holds
        // the previous candle type when it is passed as the old value.
        CandleTypeModelImpl(chartDataHolder.paramsObservable().map { it.toSelectionState() }) { chartTypeItem ->
            trackChartTypeChange(chartTypeItem.toChartType(), chartDataHolder.currentParams().candleType)
            chartDataHolder.currentParams().setCandleType(chartTypeItem.toChartType())
        }
    }

    val chartPeriodModel: ChartPeriodModel by lazy(LazyThreadSafetyMode.NONE) {
        // Same ordering as the candle type: the old period is read for tracking before setPeriod
        // replaces it. Changing the period also resets the range to ChartRangeEnum.DEFAULT.
        ChartPeriodModelImpl(chartDataHolder.paramsObservable().map { it.toSelectionState() }) { period ->
            trackChartPeriodChange(period.toAggregationPeriod(), chartDataHolder.currentParams().period)
            chartDataHolder.currentParams().setPeriod(period.toAggregationPeriod(), ChartRangeEnum.DEFAULT)
        }
    }

    val positionsHeaderExchange: PositionsHeaderExchange by lazy(LazyThreadSafetyMode.NONE) {
        // Receives only the positions whose symbol equals this instrument.
        PositionsHeaderExchangeImpl(symbolAggregatedPositions(), instrumentSymbol, null)
    }

    val netPositionWidgetExchange: NetPositionsWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        NetPositionsWidgetExchangeImpl(
            positionsObservables.aggregatedPositions(),
            instrumentSymbol,
            accountModelDataHolder,
            quoteDetailsCoordinator::openNetPositionDetails,
            quoteDetailsCoordinator::openPositionDetails,
        ) { positionData ->
            positionToClose.b(positionData)
            // The position is published to positionToClose before the confirmation opens, so
            // positionToCloseUpdates already has a value to switch on when the confirmation
            // exchange subscribes.
            quoteDetailsCoordinator.openPositionCloseConfirmation()
        }
    }

    val netOrdersWidgetExchange: NetOrdersWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        NetOrdersWidgetExchangeImpl(
            ordersProvider.orders(),
            observeAccountData(selectedAccountModel),
            instrumentSymbol,
            { order -> quoteDetailsCoordinator.openOrderDetails(order.id, orderCode(order), orderAccountCode(order)) },
            { order ->
                orderCancelConfirmationExchange = prepareCloseConfirmExchange(order)
                // The exchange is replaced before navigation so the confirmation screen reads the
                // order that was just selected, not one from an earlier request.
                quoteDetailsCoordinator.openOrderCancelConfirmation()
            },
        )
    }

    val instrumentDetailsExchange: InstrumentDetailsExchange by lazy(LazyThreadSafetyMode.NONE) {
        InstrumentDetailsExchangeImpl(
            instrumentSymbol,
            statisticsObservables,
            selectedAccountModel.accountData().filter { it.isPresent() }.map { it.get() },
        )
    }

    val tradingHoursExchange: TradingHoursExchange by lazy(LazyThreadSafetyMode.NONE) {
        TradingHoursExchangeImpl(instrumentSymbol, statisticsObservables, context)
    }

    val financingWidgetExchange: FinancingWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        FinancingWidgetExchangeImpl(instrumentSymbol, statisticsObservables)
    }

    val exDividendsExchange: ExDividendsExchange by lazy(LazyThreadSafetyMode.NONE) {
        ExDividendsExchangeImpl(instrumentSymbol, statisticsObservables)
    }

    val quoteDetailsOrderEntry: QuoteDetailsOrderEntry by lazy(LazyThreadSafetyMode.NONE) {
        QuoteDetailsOrderEntryImpl(orderEntryModel)
    }

    /**
     * Taken from initialData at construction. The lazy chart models and chartExchange read this
     * property when they are created.
     */
    val chartDataHolder: ChartDataHolder = initialData.chartDataHolder

    val quoteDetailsExchange: QuoteDetailsExchange by lazy(LazyThreadSafetyMode.NONE) {
        // Each dependency is forced here before QuoteDetailsExchangeImpl is built. Accessing
        // quoteDetailsExchange therefore creates all widget exchanges, including the one-click and
        // order entry chain.
        val toolbarExchange = quoteDetailsToolbarExchange
        val chart = chartExchange
        val oneClick = oneClickTradingExchange
        val netPositions = netPositionWidgetExchange
        val positionsHeader = positionsHeaderExchange
        val netOrders = netOrdersWidgetExchange
        val instrumentDetails = instrumentDetailsExchange
        val tradingHours = tradingHoursExchange
        val financing = financingWidgetExchange
        val exDividends = exDividendsExchange
        QuoteDetailsExchangeImpl(
            toolbarExchange,
            chart,
            oneClick,
            positionsHeader,
            netPositions,
            netOrders,
            instrumentDetails,
            tradingHours,
            financing,
            exDividends,
        )
    }

    fun prepareCloseConfirmExchange(order: OrderItem): OrderCancelConfirmationExchange =
        OrderCancelConfirmationExchangeImpl(order, ordersProvider.orderUpdates(), orderActions::closeOrder)

    /**
     * Filters on every emission of the aggregated positions. If no position matches this symbol,
     * an empty list is emitted.
     */
    fun symbolAggregatedPositions() = positionsObservables
        .aggregatedPositions()
        .map { list -> list.filter { it.symbol == instrumentSymbol } }

    /**
     * Closes through positionsActions using the symbol and code supplied by the confirmation
     * exchange.
     */
    fun createPositionCloseConfirmationExchange(): PositionCloseConfirmationExchange =
        PositionCloseConfirmationExchangeImpl(positionToCloseUpdates()) { symbol, code ->
            positionsActions.closePosition(symbol, code)
        }

    // актуальные данные выбранной для закрытия позиции
    fun positionToCloseUpdates() = positionToClose
        .switchMap { positionData ->
            positionsObservables.aggregatedPositions().map { positionsList ->
                OptionalValue.of(
                    positionsList
                        .firstOrNull { it.aggregationId == positionData.positionKey.aggregationId }
                        ?.positions
                        ?.firstOrNull { it.id == positionData.id }
                )
            }
        }
        .applySchedulers()

    /**
     * Any cash type other than CASH counts as non-cash, including types added later.
     */
    fun isNonCashAccount() = accountModelDataHolder.selectedAccountCashType != CashType.CASH

    // синхронно читает настройку торговли в один клик
    fun isOneClickTradingEnabled(): Boolean = runBlocking {
        // runBlocking suspends the calling thread until the settings flow emits its first value.
        // If this is called on the main thread, the UI waits for that read. If the flow completes
        // without emitting, first() throws NoSuchElementException.
        initialData.prefs.oneClickTrading.get().first()
    }

    // создает отправит эвент в аналитику
    fun trackChartPeriodChange(period: ChartAggregationPeriodEnum, previousPeriod: ChartAggregationPeriodEnum) {
        // The period names are sent, with the new period first and the previous one second.
        val tracker = Analytics.MANAGER
        tracker.logEvent(ChartPeriodChangeEvent(instrumentSymbol, period.periodName, previousPeriod.periodName))
    }

    // создает отправит эвент в аналитику
    fun trackChartTypeChange(type: ChartMetrics.ChartType, previousType: ChartMetrics.ChartType) {
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Chart.Type.Change(
                instrumentSymbol,
                type.getAnalyticsChartType(),
                previousType.getAnalyticsChartType()
            )
        )
    }

    /**
     * The when is exhaustive over Single and Group with no else branch, so adding another
     * OrderItem subtype requires a branch here and in orderAccountCode.
     */
    fun orderCode(order: OrderItem) = when (order) {
        is OrderItem.Single -> order.data.code
        is OrderItem.Group -> order.data.code
    }

    fun orderAccountCode(order: OrderItem) = when (order) {
        is OrderItem.Single -> order.data.accountCode
        is OrderItem.Group -> order.data.accountCode
    }

    // конверсия типа графика в тип для аналитики
    fun ChartMetrics.ChartType.getAnalyticsChartType() = when (this) {
        // Only bar and candle map directly. Every other chart type is reported to analytics as
        // LINE.
        ChartMetrics.ChartType.TYPE_BAR -> Events.Instrument.Details.Chart.Type.Change.ChartType.BAR
        ChartMetrics.ChartType.TYPE_CANDLE -> Events.Instrument.Details.Chart.Type.Change.ChartType.CANDLE
        else -> Events.Instrument.Details.Chart.Type.Change.ChartType.LINE
    }

    // класс для пакета дата
    data class InitialData(
        val hasClient: HasClient,
        val hasContext: HasContext,
        val hasSelectedAccountModel: HasSelectedAccountModel,
        val chartDataHolder: ChartDataHolder,
        val orderEditorDataHolder: OrderEditorDataHolder,
        val hasPositionsObservables: HasPositionsObservables,
        val hasPositionsActions: HasPositionsActions,
        val hasStatisticsObservables: HasStatisticsObservables = object : HasStatisticsObservables {
            /**
             * The default builds statistics observables from the client passed in hasClient. This
             * requires hasClient to be declared before this parameter, and it is.
             */
            override val statisticsObservables = ClientStatisticsObservables(hasClient.client)
        },
        val prefs: SettingsRepo,
    )
}
