package com.fenvetro.aurora.mobile.common.feature.trading

import app.ui.BaseStore
import app.ui.GetInstrumentUseCase
import com.fenvetro.aurora.mobile.log.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Commands set up the state, and intents from the UI either post effects or dispatch TradingIntent
 * changes.
 */
class TradingExecutor(
    main: CoroutineContext,
    private val getInstrumentUseCase: GetInstrumentUseCase,
    private val logger: Logger,
) : BaseStore<TradingStore.Intent, TradingInitCommand, TradingStore.State, TradingIntent, TradingStore.Label>(main = main) {

    override fun executeCommand(command: TradingInitCommand) {
        when (command) {
            is TradingInitCommand.Initialize -> {
                // Flags are dispatched before the name lookup starts, so the state is marked
                // loaded without waiting for the instrument name.
                emitLoaded(
                    isTradingViewEnabled = command.isTradingViewEnabled,
                    isDXchartsEnabled = command.isDXchartsEnabled,
                    isInstrumentInfoEnabled = command.isInstrumentInfoEnabled
                )
                loadInstrumentName(command.symbol)
            }
        }
    }

    override fun executeIntent(intent: TradingStore.Intent) {
        when (intent) {
            // Reset only posts an effect; the state itself is not changed here.
            // The screen's navigation: back closes it, the header opens the instrument's info and
            // a price picked on the buttons or the chart opens the order form.
            TradingStore.Intent.Back -> postEffect(TradingStore.Label.Close)
            is TradingStore.Intent.Search -> postEffect(TradingStore.Label.OpenInstrumentInfo(intent.symbol, intent.name))
            is TradingStore.Intent.InstrumentPriceSelected -> postEffect(
                TradingStore.Label.OpenTrading(intent.symbol, intent.isBuy, intent.price, intent.orderType, intent.orderDurationType)
            )
            TradingStore.Intent.Reset -> postEffect(TradingStore.Effect.Cleared)
            is TradingStore.Intent.ChartOptionsChanged -> {
                // Chart option and settings changes are one-off effects and never pass through the
                // reducer, so they are not kept in the state.
                postEffect(
                    TradingStore.Effect.ChartOptionsLoaded(
                        priceMark = intent.first,
                        timeMark = intent.second
                    )
                )
            }
            is TradingStore.Intent.SwitchChartLibrary -> {
                emitChartLibrary(intent.library)
            }
            is TradingStore.Intent.ChartSettingsChanged -> {
                postEffect(
                    TradingStore.Effect.ChartSettings(
                        hideOrders = intent.first,
                        hidePriceLine = intent.second,
                        hideIndicators = intent.third,
                        fullScreen = intent.fourth,
                        hideIntervals = intent.fifth
                    )
                )
            }
        }
    }

    private fun emitLoaded(
        isTradingViewEnabled: Boolean,
        isDXchartsEnabled: Boolean,
        isInstrumentInfoEnabled: Boolean
    ) {
        dispatch(
            TradingIntent.InitializeFlags(
                isTradingViewEnabled,
                isDXchartsEnabled,
                isInstrumentInfoEnabled
            )
        )
    }

    private fun loadInstrumentName(symbol: String) {
        // Collection runs in the store scope and keeps dispatching a new name and market status
        // for every emission from the use case until that scope is cancelled.
        scope.launch {
            getInstrumentUseCase.execute(symbol)
                .collect {
                    dispatch(TradingIntent.UpdateInstrumentName(it.name))
                    dispatch(TradingIntent.UpdateMarketOpen(it.isTradingOpened))
                }
        }
    }

    // The chart library can only be switched once the state has been loaded.
    private fun emitChartLibrary(
        library: TradingStore.State.ChartLibrary
    ) {
        // A library switch arriving before the Initialize command's flags have been applied is
        // dropped, not queued; it is not replayed once loading completes.
        if (state.isLoaded) {
            dispatch(
                TradingIntent.SwitchChartLibrary(
                    library
                )
            )
        }
    }

}
