/*
 * Turns a stream of symbol details into trading-hours widget state, and logs an analytics event
 * when the widget's switch is clicked. Each emission aggregates the instrument's trading hours
 * using the device's 12/24-hour setting, drops repeated results and wraps them in State.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.content.Context
import android.text.format.DateFormat

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Observable

class TradingHoursWidgetExchangeImpl(
        symbolDetailsResultDataObservable: Observable<SymbolDetailsResultData>,
        val instrumentSymbol: String,
        context: Context
) : TradingHoursWidgetExchange {

    override val state: Observable<TradingHoursWidgetExchange.State> = symbolDetailsResultDataObservable
            .map {
                // The 24-hour setting is read again on every emission, so a change in settings
                // shows up with the next details update.
                it.instrumentDetails.tradingHours.toAggregatedData(
                        is24HoursFormat = DateFormat.is24HourFormat(context)
                )
            }
            .distinctUntilChanged()
            .map { TradingHoursWidgetExchange.State(it) }

    override fun onSwitchClick() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Widget.TradingHoursSwitch(instrumentSymbol))
    }

    /**
     * Created on first access and then reused for the lifetime of this exchange.
     */
    override val expandCollapseExchange: ExpandCollapseExchange by lazy { ExpandCollapseExchangeImpl() }
}
