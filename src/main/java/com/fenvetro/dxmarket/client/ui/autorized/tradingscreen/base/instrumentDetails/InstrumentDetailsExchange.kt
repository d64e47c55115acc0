/*
 * Contract for the instrument details widget: a details stream paired with account currency, an
 * expand/collapse control and a switch hook.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange

import io.reactivex.Observable

interface InstrumentDetailsExchange {

    data class State(
        val data: InstrumentDetailsState,
        val accountCurrency: String,
    )

    val expandCollapseExchange: ExpandCollapseExchange

    val state: Observable<State>

    /**
     * Called when the summary switch is tapped.
     */
    fun onSwitchClick()
}
