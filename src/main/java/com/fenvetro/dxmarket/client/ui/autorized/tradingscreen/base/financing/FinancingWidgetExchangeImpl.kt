/*
 * Turns the statistics stream for one instrument symbol into financing widget states. It also logs
 * an analytics event when the widget's switch is clicked. state is built eagerly at construction
 * from the lazy statistics property, so the statistics observable is requested as soon as this
 * object exists.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.client.transport.statistics.StatisticsObservables
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData
import java.util.Locale

class FinancingWidgetExchangeImpl(
    private val instrumentSymbol: String,
    private val statisticsObservables: StatisticsObservables,
) : FinancingWidgetExchange {

    override val expandCollapseExchange: ExpandCollapseExchange by lazy { ExpandCollapseExchangeImpl() }

    val statistics by lazy {
        statisticsObservables.statisticsStateObservable(instrumentSymbol)
    }

    override val state = statistics.map(::convertToState)

    override fun onSwitchClick() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Widget.OvernightFeeSwitch(instrumentSymbol))
    }

    /**
     * Empty dailyFinancing returns State.empty() and skips aggregation. Otherwise the entries are
     * aggregated with Locale.FRANCE and wrapped in a State.
     */
    fun convertToState(statistics: SymbolDetailsResultData): FinancingWidgetExchange.State {
        val instrumentDetails = statistics.instrumentDetails

        if (instrumentDetails.dailyFinancing.isEmpty()) {
            return FinancingWidgetExchange.State.empty()
        }

        val items = instrumentDetails.dailyFinancing.toAggregatedData(Locale.FRANCE)

        return FinancingWidgetExchange.State(items)
    }
}
