package com.fenvetro.aurora.mobile.android.presentation.symbol_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Decides, once per symbol details entry, which screen opens the symbol: the chart trading screen
 * when a chart (TradingView or DXcharts) is enabled in the app config, else the instrument info
 * screen, which draws its own chart.
 */
class SymbolDetailsViewModel(private val appConfig: AppConfigRepo) : ViewModel() {

    sealed interface SymbolDetailsEvent {
        data object OpenInstrumentInfo : SymbolDetailsEvent
        data object OpenTrading : SymbolDetailsEvent
    }

    private val events = Channel<SymbolDetailsEvent>(Channel.BUFFERED)

    val effect: Flow<SymbolDetailsEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            val charts = appConfig.tradingViewChartsEnabled.get().first() || appConfig.dxChartsEnabled.get().first()
            events.send(if (charts) SymbolDetailsEvent.OpenTrading else SymbolDetailsEvent.OpenInstrumentInfo)
        }
    }
}
