/*
 * Turns each symbol details result into widget state for the selected account, and logs an
 * analytics event when the summary switch is tapped. The state stream maps the injected observable
 * and reads the account's cash type and currency as each item arrives. So the account selected at
 * that moment decides between cash and margin details.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData
import com.fenvetro.dxmarket.client.ui.autorized.base.SelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Observable

class InstrumentDetailsExchangeImpl(
    private val symbolDetailsResultDataObservable: Observable<SymbolDetailsResultData>,
    private val selectedAccountModel: SelectedAccountModel,
    private val instrumentSymbol: String,
) : InstrumentDetailsExchange {

    /**
     * Built on first access and reused afterwards.
     */
    override val expandCollapseExchange: ExpandCollapseExchange by lazy {
        ExpandCollapseExchangeImpl()
    }

    /**
     * A getter, so each read returns a new mapped Observable over the same source.
     */
    override val state: Observable<InstrumentDetailsExchange.State>
        get() = symbolDetailsResultDataObservable.map {
            val data = it.instrumentDetails.toScreenData(selectedAccountModel.selectedAccountCashType)
            InstrumentDetailsExchange.State(data, selectedAccountModel.selectedAccountCurrency)
        }

    override fun onSwitchClick() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Widget.SummarySwitch(instrumentSymbol))
    }
}
