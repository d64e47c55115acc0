package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.FinancingItemMapper
import app.ui.InstrumentDetailsOvernightFeeScreen
import app.ui.StatisticsObservables
import app.ui.ToggleStateHolder
import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData
import java.util.Locale

class FinancingWidgetExchangeImpl(
    private val instrumentSymbol: String,
    private val statisticsObservables: StatisticsObservables,
) : FinancingWidgetExchange {

    private val mapper by lazy { ToggleStateHolder() }

    val statistics by lazy {
        statisticsObservables.observeStatistics(instrumentSymbol)
    }

    /**
     * Derived from the lazily created statistics stream for this symbol; every emission is
     * converted to a state.
     */
    override val state = statistics.map(::convertToState)

    override fun load() {
        Analytics.MANAGER.logEvent(InstrumentDetailsOvernightFeeScreen(instrumentSymbol))
    }

    fun convertToState(statistics: SymbolDetailsResultData): FinancingWidgetExchange.State {
        val instrumentDetails = statistics.instrument

        // No instrument items gives the empty state rather than an empty mapped list.
        if (instrumentDetails.items.isEmpty()) {
            return FinancingWidgetExchange.State.empty()
        }

        // Formatting always uses the French locale, whatever the device locale.
        val items = FinancingItemMapper.mapItems(instrumentDetails.items, Locale.FRANCE)

        return FinancingWidgetExchange.State(items)
    }
}
