/*
 * Gathers everything the instrument quote details flow needs for one symbol: the chart, toolbar,
 * one-click trading, net positions and orders, and the statistics-based widgets.
 * QuoteDetailsFlowScope takes its client, context, account and position sources from InitialData
 * and wires them into exchange objects that call back into QuoteDetailsCoordinator to open other
 * screens. Most exchanges are built lazily on first access, and quoteDetailsExchange forces them
 * all at once. A few values are computed eagerly during construction, including a blocking read of
 * the one-click setting, so the order in which properties are declared matters. Positions and
 * orders chosen for closing are handed to confirmation screens through shared state in this scope.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import android.content.res.Resources
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderExchangeImpl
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
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidgetExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidgetExchangeImpl
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import dagger.hilt.EntryPoints
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.transport.orders.HasOrderData
import com.fenvetro.dxmarket.client.transport.orders.HasOrdersActions
import com.fenvetro.dxmarket.client.transport.orders.OrdersActions
import com.fenvetro.dxmarket.client.transport.orders.OrdersDataObservables
import com.fenvetro.dxmarket.client.transport.orders.PipestoneOrderDataObservables
import com.fenvetro.dxmarket.client.transport.orders.PipestoneOrdersActions
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsActions
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.transport.statistics.HasStatisticsObservables
import com.fenvetro.dxmarket.client.transport.statistics.PipestoneStatisticsObservablesImpl
import com.fenvetro.dxmarket.client.transport.statistics.StatisticsObservables
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProvider
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProviderImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidgetExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPositionsWidgetExchange
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar.QuoteDetailsToolbarExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCloseConfirmationExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelperImpl
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.model.order.oneclick.BaseOneClickOrderTradingModel
import com.fenvetro.dxmarket.client.model.order.oneclick.BaseOneClickOrderTradingParams
import com.fenvetro.dxmarket.client.model.order.oneclick.OneClickOrderTradingModel
import com.fenvetro.dxmarket.client.transport.oneclick.OneClickTradingActionsImpl
import com.fenvetro.dxmarket.client.transport.oneclick.PipestoneOneClickObservablesImpl
import com.fenvetro.dxmarket.client.transport.chart.toData
import com.fenvetro.dxmarket.client.transport.chart.toTo
import com.fenvetro.dxmarket.client.extensions.filterPresent
import com.fenvetro.dxmarket.client.ui.autorized.base.getCurrencyCodeObservable
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider
import com.fenvetro.pipestone.client.api.feeds.FeedId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Most capability interfaces are delegated to the matching InitialData members. HasOrderData and
 * HasOrdersActions are implemented here through orderDataObservables and ordersActions. apiFactory
 * is not stored, so it can only be used in property initializers.
 */
class QuoteDetailsFlowScope(
    private val initialData: InitialData,
    private val instrumentSymbol: String,
    private val quoteDetailsCoordinator: QuoteDetailsCoordinator,
    private val resources: Resources,
    apiFactory: ApiFactory,
) : HasClient by initialData.hasClient,
    HasContext by initialData.hasContext,
    HasSelectedAccountModel by initialData.hasSelectedAccountModel,
    HasPositionsActions by initialData.hasPositionsActions,
    HasPositionsObservables by initialData.hasPositionsObservables,
    HasOrderData,
    HasOrdersActions,
    HasStatisticsObservables by initialData.hasStatisticsObservables {

    /**
     * Assigned by the cancel callback in netOrdersWidgetExchange just before the close-order
     * confirmation opens. Reading it before any order has been picked for cancelling throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderCancelConfirmationExchange: OrderCancelConfirmationExchange

    /**
     * Resolved from the application context while the scope is being built. ctx is already usable
     * here because the HasContext delegate is set before any property initializer runs.
     */
    private val entryPoint: QuoteDetailsEntryPoint =
        EntryPoints.get(ctx.applicationContext, QuoteDetailsEntryPoint::class.java)

    /**
     * This is lazy, but ordersActions reads it during construction, so it is created then. Its
     * delegate must be declared above ordersActions, or that initializer would find it still null.
     */
    private val errorStringProvider: ErrorStringProvider by lazy { ErrorStringProviderImpl(resources) }

    /**
     * The app's notification sender, for the screens of this flow that show messages.
     */
    val notificationSender: NotificationSender get() = entryPoint.notificationSender()

    /**
     * Built eagerly from the delegated client and the constructor-only apiFactory.
     * netOrdersWidgetExchange and prepareCloseConfirmExchange both read orders from this instance.
     */
    override val orderDataObservables: OrdersDataObservables = PipestoneOrderDataObservables(client, apiFactory)

    /**
     * Eager, so it forces errorStringProvider during construction. prepareCloseConfirmExchange
     * passes closeOrder from this instance to the confirmation.
     */
    override val ordersActions: OrdersActions = PipestoneOrdersActions(client, errorStringProvider)

    // позиция, выбранная для закрытия
    private val positionToClose: BehaviorSubject<PositionData> = BehaviorSubject.create()

    /**
     * One key per symbol. The chart, the toolbar and the one-click model all ask the client for
     * the feed under this id.
     */
    private val chartFeedKey = FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    /**
     * Reads chartDataHolder, tradeHelper and initialData.orderEditorDataHolder on first access.
     * chartDataHolder is initialized eagerly in the constructor, so it must already be assigned by
     * the time this lazy runs.
     */
    val chartExchange: ChartExchange by lazy {
        // Takes the symbol's chart feed plus the app-wide positions, orders and accounts feeds.
        // The studies callback captures instrumentSymbol, and the other navigation callbacks are
        // passed as coordinator method references.
        ChartExchangeImpl(
            ctx,
            client.getFeed(chartFeedKey),
            client.getFeed(AppFeeds.POSITIONS),
            client.getFeed(AppFeeds.ORDERS),
            client.getFeed(AppFeeds.ACCOUNTS),
            chartDataHolder,
            initialData.orderEditorDataHolder,
            tradeHelper,
            { quoteDetailsCoordinator.openStudies(instrumentSymbol) },
            quoteDetailsCoordinator::openChartTypeSelector,
            quoteDetailsCoordinator::openChartPeriodSelector,
            quoteDetailsCoordinator::openTrade,
        )
    }

    /**
     * Builds order editor models with the hint and error strings of this screen's resources.
     */
    val tradeHelper: TradeHelper by lazy {
        // Uses the order factory from the shared order editor data holder. It reaches
        // ChartExchangeImpl through chartExchange, so the chart's order editing uses the same
        // factory.
        TradeHelperImpl(
            OrderEditorModelHelper(
                initialData.orderEditorDataHolder.orderFactory,
                BaseOrderHintStringProvider(resources),
                BaseOrderErrorStringProvider(resources)
            )
        )
    }

    /**
     * Shares chartFeedKey with the chart. oneClickTradingExchange takes this exchange's
     * setQuantityHasFocus, so building the one-click exchange also builds the toolbar.
     */
    val quoteDetailsToolbarExchange: QuoteDetailsToolbarExchange by lazy {
        QuoteDetailsToolbarExchangeImpl(
            instrumentSymbol,
            client.getFeed(chartFeedKey),
            entryPoint.notificationSender(),
            entryPoint.api(),
            resources,
            quoteDetailsCoordinator::openTrade,
        )
    }

    /**
     * The NONE mode assumes single-thread access. In practice it is first read during
     * construction, through optionOneClickEnabled. The cast throws ClassCastException if the
     * application context is not a DXMarketApplication.
     */
    val accountModelDataHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(ctx as DXMarketApplication)
    }

    /**
     * Initialized eagerly during construction, so it reads the account cash type and blocks on the
     * one-click setting as soon as the scope is built. The flag is captured once and does not
     * follow later changes to either value.
     */
    private val optionOneClickEnabled = isNonCashAccount() && isOneClickTradingEnabled()

    /**
     * The feeds and the performer are passed as lambdas, so the client is asked for them only when
     * the model invokes them. The order editor feed id is "oe_" followed by the symbol, for
     * example "oe_EURUSD". optionOneClickEnabled is the value frozen at construction.
     */
    val oneClickOrderTradingModel: OneClickOrderTradingModel by lazy {
        BaseOneClickOrderTradingModel(
            BaseOneClickOrderTradingParams(
                instrumentSymbol,
                // One-click orders are market orders.
                OrderEntryTypeEnum.MARKET,
                BaseOrderHintStringProvider(resources),
                BaseOrderErrorStringProvider(resources),
                { client.getFeed(FeedId(OrderEditorRequestProvider.INSTANCE, "oe_$instrumentSymbol")) },
                { client.getFeed(chartFeedKey) },
                { client.getPerformer(OrderEditorRequestProvider.INSTANCE) },
                optionOneClickEnabled
            )
        )
    }

    /**
     * True while a one-click order is being issued; the flow shows its overlay meanwhile.
     */
    val model: QuoteDetailsFlowModel by lazy { QuoteDetailsFlowModelImpl(oneClickOrderTradingModel) }

    /**
     * The stake type comes only from accounts that are present; filterPresent drops the rest. The
     * same frozen one-click flag goes to the observables, so both sides agree on whether one-click
     * is enabled.
     */
    val oneClickTradingExchange: OneClickTradingExchange by lazy {
        OneClickTradingExchangeImpl(
            instrumentSymbol,
            OneClickTradingActionsImpl(oneClickOrderTradingModel),
            PipestoneOneClickObservablesImpl(oneClickOrderTradingModel, optionOneClickEnabled),
            selectedAccountModel.account.filterPresent().map { it.stakeType },
            selectedAccountModel.getCurrencyCodeObservable(),
            quoteDetailsCoordinator::openTrade,
            quantityFocusCallback = quoteDetailsToolbarExchange::setQuantityHasFocus,
        )
    }

    /**
     * Exposes the same instance that tradeHelper, chartExchange and oneClickOrderTradingModel take
     * from initialData.
     */
    val orderEditorDataHolder: OrderEditorDataHolder = initialData.orderEditorDataHolder

    /**
     * The model reads chart parameters through toData and writes back through toTo. A selection is
     * therefore converted twice: once for the analytics event and once for the stored value.
     */
    val candleTypeModel: CandleTypeModel by lazy(LazyThreadSafetyMode.NONE) {
        // The analytics event is sent before the change is applied, so params still holds the
        // previous chart type when it is passed as the old value.
        CandleTypeModelImpl(chartDataHolder.chartParams.map { it.toData() }) { chartType ->
            trackChartTypeChange(chartType.toTo(), chartDataHolder.params.chartType)
            // The analytics event is logged before this line, so the event keeps the previous
            // value even if this assignment fails.
            chartDataHolder.params.chartType = chartType.toTo()
        }
    }

    /**
     * The old period is passed to the analytics event with the same ordering as in
     * candleTypeModel.
     */
    val chartPeriodModel: ChartPeriodModel by lazy(LazyThreadSafetyMode.NONE) {
        // Same ordering as the candle type: the old period is read for tracking before
        // setPeriodAndRange replaces it. Changing the period also resets the range to
        // ChartRangeEnum.AUTO.
        ChartPeriodModelImpl(chartDataHolder.chartParams.map { it.toData() }) { period ->
            trackChartPeriodChange(period.toTo(), chartDataHolder.params.period)
            chartDataHolder.params.setPeriodAndRange(period.toTo(), ChartRangeEnum.AUTO)
        }
    }

    /**
     * Receives only the aggregated positions whose symbol equals instrumentSymbol, through
     * symbolAggregatedPositions. The third argument is always null here.
     */
    val positionsHeaderExchange: PositionNetHeaderExchange by lazy(LazyThreadSafetyMode.NONE) {
        PositionNetHeaderExchangeImpl(symbolAggregatedPositions(), instrumentSymbol, null)
    }

    /**
     * Unlike the header, this receives the unfiltered aggregated stream along with the symbol. The
     * close callback casts its argument to PositionData, so any other type throws
     * ClassCastException.
     */
    val netPositionWidgetExchange: NetPositionsWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        NetPositionsWidgetExchangeImpl(
            positionsObservables.aggregatedDataObservable(),
            instrumentSymbol,
            accountModelDataHolder,
            quoteDetailsCoordinator::openNetPositionDetails,
            quoteDetailsCoordinator::openPositionDetails,
        ) { positionData ->
            positionToClose.onNext(positionData as PositionData)
            // The position is pushed to the BehaviorSubject before the confirmation opens. Because
            // the subject replays its latest value, positionToCloseUpdates still sees this
            // position when the screen subscribes afterwards.
            quoteDetailsCoordinator.openClosePositionConfirmation()
        }
    }

    /**
     * Order details open with the order id and the group id chosen by orderCode. Cancelling first
     * replaces orderCancelConfirmationExchange.
     */
    val netOrdersWidgetExchange: NetOrdersWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        NetOrdersWidgetExchangeImpl(
            orderDataObservables.aggregatedOrders(),
            selectedAccountModel.getCurrencyCodeObservable(),
            instrumentSymbol,
            { order -> quoteDetailsCoordinator.openOrderDetails(order.id, orderCode(order), instrumentSymbol) },
            { order ->
                orderCancelConfirmationExchange = prepareCloseConfirmExchange(order)
                // Navigation comes after the assignment above, so the confirmation screen reads
                // the exchange for the order just picked rather than an earlier one.
                quoteDetailsCoordinator.openCloseOrderConfirmation()
            },
        )
    }

    /**
     * Each call to statisticsStateObservable here and in tradingHoursExchange returns its own
     * observable for the symbol.
     */
    val instrumentDetailsExchange: InstrumentDetailsExchange by lazy(LazyThreadSafetyMode.NONE) {
        InstrumentDetailsExchangeImpl(
            statisticsObservables.statisticsStateObservable(instrumentSymbol),
            selectedAccountModel,
            instrumentSymbol,
        )
    }

    val tradingHoursExchange: TradingHoursWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        // ctx is passed in addition to the statistics stream and the symbol.
        TradingHoursWidgetExchangeImpl(statisticsObservables.statisticsStateObservable(instrumentSymbol), instrumentSymbol, ctx)
    }

    val financingWidgetExchange: FinancingWidgetExchange by lazy(LazyThreadSafetyMode.NONE) {
        // Takes the whole statistics source and selects by symbol itself, as exDividendsExchange
        // does.
        FinancingWidgetExchangeImpl(instrumentSymbol, statisticsObservables)
    }

    val exDividendsExchange: ExDividendsExchange by lazy(LazyThreadSafetyMode.NONE) {
        ExDividendsExchangeImpl(instrumentSymbol, statisticsObservables)
    }

    /**
     * Assigned in declaration order, after the eager initializers above it. No eager initializer
     * above this line may read chartDataHolder, but the lazies may, once construction is done.
     */
    val chartDataHolder: ChartDataHolder = initialData.chartDataHolder

    /**
     * Reading each lazy into a local forces creation in this order. For example, the toolbar
     * exists before oneClickTradingExchange needs its focus callback.
     */
    val quoteDetailsExchange: QuoteDetailsExchange by lazy(LazyThreadSafetyMode.NONE) {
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
        // The argument order differs from the order of the reads above: positionsHeader comes
        // before netPositions.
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

    /**
     * Builds a new exchange for each call, bound to that order, the live orders stream and
     * closeOrder.
     */
    fun prepareCloseConfirmExchange(order: OrderListItemState): OrderCancelConfirmationExchange =
        OrderCloseConfirmationExchangeImpl(order, orderDataObservables.orders(), ordersActions::closeOrder)

    /**
     * Matches symbols by exact equality. When the account holds nothing in this symbol, each
     * emission is an empty list rather than nothing.
     */
    fun symbolAggregatedPositions() = positionsObservables
        .aggregatedDataObservable()
        .map { list -> list.filter { it.symbol == instrumentSymbol } }

    /**
     * The confirmation follows the latest position chosen for closing. For a chosen code "P1",
     * each aggregated emission finds the first net entry whose own code is "P1" or that lists "P1"
     * among its positions, then returns the position "P1" inside it. If the entry matched only by
     * its own code, or nothing matches (for example once the position is closed),
     * PositionData.Empty is emitted instead. switchMap drops tracking of an earlier choice, and
     * results are delivered on the main thread.
     */
    fun createPositionCloseConfirmationExchange(): PositionCloseConfirmationExchange =
        PositionCloseConfirmationExchangeImpl(positionToCloseUpdates()) { symbol, code ->
            positionsActions.closePosition(symbol, code)
        }

    // актуальные данные выбранной для закрытия позиции
    fun positionToCloseUpdates(): Observable<PositionData> = positionToClose
        .switchMap { positionData ->
            positionsObservables.aggregatedDataObservable().map { positionsList ->
                positionsList
                    .firstOrNull { it.code == positionData.code || it.positionsList.any { p -> p.code == positionData.code } }
                    ?.positionsList
                    ?.firstOrNull { it.code == positionData.code }
                    ?: PositionData.Empty
            }
        }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Any cash type other than CASH counts as non-cash here.
     */
    fun isNonCashAccount() = accountModelDataHolder.selectedAccountCashType != CashType.CASH

    // синхронно читает настройку торговли в один клик
    fun isOneClickTradingEnabled(): Boolean = runBlocking {
        // Blocks the calling thread, during construction the thread building the scope, until the
        // setting flow emits its first value. If the flow completes without emitting, first throws
        // NoSuchElementException.
        initialData.prefs.oneClickTrading.get().first()
    }

    // создает отправит эвент в аналитику
    fun trackChartPeriodChange(period: ChartAggregationPeriodEnum, previousPeriod: ChartAggregationPeriodEnum) {
        // Sends the symbol, then the new period's name, then the previous one.
        val tracker = Analytics.MANAGER
        // The event carries the names from each period's name() method.
        tracker.logEvent(Events.Instrument.Details.Chart.Range.Change(instrumentSymbol, period.name(), previousPeriod.name()))
    }

    // создает отправит эвент в аналитику
    fun trackChartTypeChange(type: ChartMetrics.ChartType, previousType: ChartMetrics.ChartType) {
        // The types are mapped through getAnalyticsChartType, so the event carries only BAR,
        // CANDLE or LINE values.
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Chart.Type.Change(
                instrumentSymbol,
                type.getAnalyticsChartType(),
                previousType.getAnalyticsChartType()
            )
        )
    }

    /**
     * The when is exhaustive over Single and OCO with no else branch, so adding another
     * OrderListItemState subtype requires a branch here. An OCO pair opens by its first order's
     * group.
     */
    fun orderCode(order: OrderListItemState) = when (order) {
        is OrderListItemState.Single -> order.content.orderGroupId
        is OrderListItemState.OCO -> order.order1.orderGroupId
    }

    // конверсия типа графика в тип для аналитики
    fun ChartMetrics.ChartType.getAnalyticsChartType() = when (this) {
        // Only bar and candle have their own analytics values.
        ChartMetrics.ChartType.TYPE_BAR -> Events.Instrument.Details.Chart.Type.Change.ChartType.BAR
        // Any chart type other than bar or candle falls to the else branch and is reported as
        // LINE.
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
             * When the caller passes no statistics source, each InitialData builds its own from
             * the client given in the same constructor call. copy() keeps the existing instance.
             */
            override val statisticsObservables: StatisticsObservables = PipestoneStatisticsObservablesImpl(hasClient.client)
        },
        val prefs: SettingsRepo,
    )
}
