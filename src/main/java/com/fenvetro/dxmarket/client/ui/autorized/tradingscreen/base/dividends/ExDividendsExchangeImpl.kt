/*
 * Turns the statistics stream for one instrument symbol into a stream of ex-dividend states for
 * the widget. It also logs an analytics event each time the widget reports a switch click.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.client.transport.statistics.StatisticsObservables
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import io.reactivex.Observable

class ExDividendsExchangeImpl(
    private val instrumentSymbol: String,
    private val statisticsObservables: StatisticsObservables
) : ExDividendsExchange {
    /**
     * This is created on first access, not during construction.
     */
    override val expandCollapseExchange: ExpandCollapseExchange by lazy { ExpandCollapseExchangeImpl() }
    /**
     * Although this is declared lazy, the initializer of state reads it, so the statistics
     * observable is obtained while the object is being built.
     */
    private val statesSource by lazy { statisticsObservables.statisticsStateObservable(instrumentSymbol) }

    /**
     * Each statistics emission keeps only instrumentDetails.exDividends and wraps it in a State.
     */
    override val state: Observable<ExDividendsExchange.State> = statesSource
        .map { it.instrumentDetails.exDividends }
        .map { ExDividendsExchange.State(it) }

    override fun onSwitchClick() {
        // The widget calls this on both expand and collapse, so both directions log the same event
        // with the symbol.
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Widget.ExDividendsSwitch(instrumentSymbol))
    }
}
