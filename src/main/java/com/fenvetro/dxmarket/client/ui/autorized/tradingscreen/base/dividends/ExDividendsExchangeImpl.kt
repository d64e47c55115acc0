package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.ExDividendsRequest
import io.reactivex.Observable
import app.ui.StatisticsObservables
import app.ui.ToggleStateHolder

class ExDividendsExchangeImpl(
    private val instrumentSymbol: String,
    private val statisticsObservables: StatisticsObservables
) : ExDividendsExchange {
    /**
     * Both holders are lazy, so no statistics subscription is opened until the state is first
     * read.
     */
    private val toggleHolder by lazy { ToggleStateHolder() }
    private val statesSource by lazy { statisticsObservables.observe(instrumentSymbol) }

    /**
     * Each statistics update is reduced to the ex-dividend part of the instrument details.
     */
    override val state: Observable<ExDividendsExchange.State> = statesSource
        .map { it.instrumentDetails.exDividend }
        .map { ExDividendsExchange.State(it) }

    /**
     * This only records an analytics event for the symbol and does not fetch data.
     */
    override fun requestDividends() {
        Analytics.MANAGER.logEvent(ExDividendsRequest(instrumentSymbol))
    }
}
