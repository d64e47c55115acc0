package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.WidgetOrientation

import io.reactivex.Observable

interface TradingHoursWidgetExchange {

    data class State(
            val data: List<AggregatedTradingHours>
    ) {

        /**
         * Computed once at construction; data never changes, so it stays in step with the list.
         */
        val isEmpty = data.isEmpty()

        // Up to two rows fit side by side, more are stacked
        val orientation: WidgetOrientation
            get() = if (data.size <= 2) WidgetOrientation.Horizontal else WidgetOrientation.Vertical
    }

    /**
     * Emits a new state only when the aggregated hours differ from the previous emission.
     */
    val state: Observable<State>

    fun onSwitchClick()

    val expandCollapseExchange: ExpandCollapseExchange

    /**
     * Builds the exchange for a symbol when the widget is recreated without one.
     */
    fun interface TradingHoursPresenterFactory {
        fun create(instrumentSymbol: String): TradingHoursWidgetExchange
    }
}
