/*
 * Runs the chart screen's store logic by turning the Initialize message and chart actions into
 * ChartUpdate values, passed to dispatch, and one-off events, passed to publish. Initialize starts
 * concurrent collectors for bar history, symbol lookup, settings, account and indicator
 * availability. Bar history is driven by one MutableStateFlow of chart parameters: resolution
 * changes and history requests only rewrite that flow, and the running history collector reacts to
 * it. Positions and orders load on request, and any earlier collector for them is cancelled first.
 * The failure types caught here are logged and published as LoadError events.
 */
package com.fenvetro.aurora.mobile.common.feature.chart

import app.ui.BaseStore
import app.ui.GetChartSettingsUseCase
import app.ui.GetCurrentAccountUseCase
import app.ui.GetInstrumentUseCase
import app.ui.GetOpenOrderGroupsUseCase
import app.ui.GetOpenPositionsUseCase
import app.ui.GetOrderIndicatorsAvailabilityUseCase
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.SetChartSettingsValueUseCase
import app.ui.round
import app.ui.toPeriod
import app.ui.toSymbolInfo
import com.fenvetro.aurora.mobile.common.domain.chart.ChartSource
import com.fenvetro.aurora.mobile.common.feature.chart.ChartMessage.Initialize
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartEvent
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartEvent.LoadError
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.ChangeResolution
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.LoadHistory
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.LoadOrders
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.LoadPositions
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.NewOrderButtonClick
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.RemoveSettingsValue
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction.SetSettingsValue
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartState
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.AccountUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.BarsUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.OrderIndicatorsAvailabilityUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.OrderListUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.PositionIndicatorsAvailabilityUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.PositionListUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.ResolutionChanged
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.ChartSettingsUpdate
import com.fenvetro.aurora.mobile.common.feature.chart.ChartUpdate.SymbolInfoUpdate
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChartExecutor(
    private val getInstrumentUseCase: GetInstrumentUseCase,
    private val getChartSettingsUseCase: GetChartSettingsUseCase,
    private val getChartBarsUseCase: ChartSource,
    private val setChartSettingsValueUseCase: SetChartSettingsValueUseCase,
    private val removeChartSettingsValueUseCase: RemoveChartSettingsValueUseCase,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    private val getOpenPositionsUseCase: GetOpenPositionsUseCase,
    private val getOpenOrderGroupsUseCase: GetOpenOrderGroupsUseCase,
    private val getPositionIndicatorsAvailabilityUseCase: GetPositionIndicatorsAvailabilityUseCase,
    private val getOrderIndicatorsAvailabilityUseCase: GetOrderIndicatorsAvailabilityUseCase,
    main: CoroutineContext,
    private val logger: Logger
) : BaseStore<ChartAction, ChartMessage, ChartState, ChartUpdate, ChartEvent>(main) {

    // Parameters of the observed bar history; starts from the current symbol and resolution
    private val chartParams: MutableStateFlow<ChartSource.ChartParams> by lazy {
        // Built lazily, so it captures state().symbol and state().resolution at first access,
        // which is normally subscribeToHistory during Initialize; the third value stays null until
        // a LoadHistory supplies intent.from.
        MutableStateFlow(
            ChartSource.ChartParams(
                state().symbol,
                state().resolution.toPeriod(),
                null
            )
        )
    }

    /**
     * Holds the running positions collector so that a repeated LoadPositions cancels it instead of
     * adding a second one; the next two fields do the same for history and orders.
     */
    private var positionsJob: Job? = null
    private var historyJob: Job? = null
    private var ordersJob: Job? = null

    /**
     * Only Initialize does anything; every other message is ignored. subscribeToHistory runs
     * first, so the lazy chartParams is created from the initial state before any other call can
     * change it. Each step launches its own coroutine, so their results can arrive in any order.
     */
    override fun executeCommand(command: ChartMessage) = when (command) {
        is Initialize -> {
            subscribeToHistory()
            configureDisabledFeatures()
            resolveSymbol()
            subscribeToSettingsUpdates()
            subscribeToAccountUpdates()
        }
        else -> Unit
    }

    override fun executeIntent(intent: ChartAction) {
        when (intent) {
            is NewOrderButtonClick -> onNewOrderButtonClick(intent.price)
            is ChangeResolution -> changeResolution(intent.resolution)
            is LoadHistory -> loadHistory(intent)
            is SetSettingsValue -> {
                scope.launch {
                    setChartSettingsValueUseCase(intent.key, intent.value)
                }
            }
            is RemoveSettingsValue -> {
                scope.launch {
                    removeChartSettingsValueUseCase(intent.key)
                }
            }
            is LoadPositions -> loadPositions()
            is LoadOrders -> loadOrders()
        }
    }

    private fun loadHistory(intent: LoadHistory) {
        // Keeps the symbol and switches the period and start point. Because this is a StateFlow, a
        // request with the same resolution and start point as the current value emits nothing new.
        chartParams.update { it.copy(it.symbol, intent.resolution.toPeriod(), intent.from) }
    }

    private fun changeResolution(resolution: Resolution) {
        // The resolution update is dispatched before the params change. Passing null as the start
        // point drops any earlier LoadHistory position for the new period.
        dispatch(ResolutionChanged(resolution))
        chartParams.update { it.copy(it.symbol, resolution.toPeriod(), null) }
    }

    private fun onNewOrderButtonClick(price: Amount) {
        val symbol = state().symbol
        // Returns without an event while the bars, the instrument or the account cash type is
        // still missing, so the button does nothing until all three have loaded.
        val lastBar = state().bars?.bars?.lastOrNull() ?: return
        val instrument = state().instrument ?: return
        // The tapped price is rounded to the instrument's price precision before it is compared
        // with the last close and placed in the form, so the side and the price both use the
        // rounded value.
        val orderPrice = price.round(instrument.pricePrecision())
        val cashType = state().accountCashType ?: return

        // A price below the last close opens a buy limit order, a price at or above it a sell;
        // e.g. last close 1.2050 and tapped price 1.2000 gives isBuy = true.
        publish(
            OpenNewOrderForm(
                symbol,
                toOrderFormType(cashType),
                lastBar.close > orderPrice,
                orderPrice,
                NewOrderType.Limit,
                NewOrderDurationType.GTC,
            )
        )
    }

    private fun resolveSymbol() {
        val symbol = state().symbol

        scope.launch {
            try {
                // first() takes only the first instrument and then stops collecting. A flow that
                // completes without emitting makes first() throw NoSuchElementException, which is
                // reported as SymbolNotFound.
                val instrument = getInstrumentUseCase.execute(symbol).first()
                dispatch(
                    SymbolInfoUpdate(
                        instrument,
                        instrument.toSymbolInfo()
                    )
                )
            } catch (noSuchElementException: NoSuchElementException) {
                logger.e("Could not find symbol $symbol", noSuchElementException)
                publish(LoadError.SymbolNotFound(noSuchElementException))
            } catch (ioException: IOException) {
                logger.e("IO failure prevented loading symbol $symbol", ioException)
                // Any exception type not caught here propagates out of the launched coroutine.
                publish(LoadError.Network.INSTANCE)
            } catch (numberFormatException: NumberFormatException) {
                logger.e("NumberFormatException failure prevented loading symbol $symbol", numberFormatException)
                publish(LoadError.NotExpectedError.INSTANCE)
            }
        }
    }

    private fun loadPositions() {
        positionsJob?.cancel()
        positionsJob = scope.launch {
            getOpenPositionsUseCase()
                .map { PositionListUpdate(it) }
                .catch {
                    when (it) {
                        is NumberFormatException -> {
                            logger.e("NumberFormatException failure stopped the loadPositions flow", it)
                            publish(LoadError.NotExpectedError.INSTANCE)
                        }
                        else -> throw it
                    }
                }
                .collect { dispatch(it) }
        }
    }

    private fun loadOrders() {
        ordersJob?.cancel()
        ordersJob = scope.launch {
            getOpenOrderGroupsUseCase()
                .flatMapLatest { groups -> flowOf(groups.flatMap { it.orders }) }
                .map { OrderListUpdate(it) }
                .collect { dispatch(it) }
        }
    }

    private fun subscribeToHistory() {
        historyJob?.cancel()
        historyJob = scope.launch {
            // Observes the bars for whatever chartParams currently holds, so later changes to the
            // params flow steer this same subscription.
            getChartBarsUseCase.observeBars(chartParams)
                .retryOn(
                    IOException::class, Long.MAX_VALUE,
                    BackoffPolicy.exponential(1000L)
                ) { _, _, throwable ->
                    logger.e("IO failure prevented chart history from loading", throwable)
                    publish(LoadError.Network.INSTANCE)
                }
                .retryOn(
                    NumberFormatException::class, Long.MAX_VALUE,
                    BackoffPolicy.exponential(1000L)
                ) { _, _, throwable ->
                    logger.e("NumberFormatException failure prevented chart history from loading", throwable)
                    publish(LoadError.NotExpectedError.INSTANCE)
                }
                .collect { dispatch(BarsUpdate(it)) }
        }
    }

    private fun subscribeToAccountUpdates() {
        scope.launch {
            getCurrentAccountUseCase()
                .retryOnIoError(
                    Long.MAX_VALUE,
                    BackoffPolicy.exponential(1000L)
                ) { _, _, _ -> }
                .retryOn(
                    NoSuchElementException::class, Long.MAX_VALUE,
                    BackoffPolicy.exponential(1000L)
                )
                .map { AccountUpdate(it) }
                .collect { dispatch(it) }
        }
    }

    private fun subscribeToSettingsUpdates() {
        scope.launch {
            // Settings updates are collected for the store's lifetime, and no job is kept for
            // them, so nothing here cancels this collection.
            getChartSettingsUseCase()
                .map { ChartSettingsUpdate(it) }
                .collect { dispatch(it) }
        }
    }

    private fun configureDisabledFeatures() {
        // Each availability flag is read once in its own coroutine, so neither read waits for the
        // other, and later changes to either flag are not observed.
        scope.launch {
            val areDisabledPositionIndicators = getPositionIndicatorsAvailabilityUseCase().first()
            dispatch(PositionIndicatorsAvailabilityUpdate(areDisabledPositionIndicators))
        }
        scope.launch {
            val areDisabledOrderIndicators = getOrderIndicatorsAvailabilityUseCase().first()
            dispatch(OrderIndicatorsAvailabilityUpdate(areDisabledOrderIndicators))
        }
    }

    companion object {
        private fun toOrderFormType(type: Account.CashType) = when (type) {
            // Unknown cash types fall back to the margin order form. Because this when is an
            // expression, a new CashType value fails compilation here until it is mapped.
            Account.CashType.Margin, Account.CashType.Unknown -> OrderFormType.Margin
            Account.CashType.Cash -> OrderFormType.Cash
        }
    }
}
