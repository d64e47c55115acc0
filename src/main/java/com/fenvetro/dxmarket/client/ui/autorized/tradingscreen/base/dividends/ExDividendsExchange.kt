package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange

import io.reactivex.Observable

interface ExDividendsExchange {
    val state: Observable<State>
    val expandCollapseExchange: ExpandCollapseExchange
    /**
     * Toggles the section; the new state arrives through state.
     */
    fun onSwitchClick()

    data class State(val data: ExDividends)

    /**
     * Builds the exchange for a symbol when the widget is recreated without one.
     */
    fun interface Factory {
        fun create(instrumentSymbol: String): ExDividendsExchange
    }
}
