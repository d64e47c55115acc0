package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import com.fenvetro.dxmarket.client.model.order.oneclick.OneClickOrderTradingModel
import com.fenvetro.dxmarket.client.transport.oneclick.OneClickOrderTradingListenerTemplate
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO

import io.reactivex.Observable

/**
 * Every subscription to indication registers a fresh listener on the trading model, and nothing
 * shown removes it on dispose.
 */
class QuoteDetailsFlowModelImpl(private val oneClickOrderTradingModel: OneClickOrderTradingModel) :
    QuoteDetailsFlowModel {

    // Emits true while a one-click order is being issued and false once it succeeds
    override val indication: Observable<Boolean> = Observable.create { emitter ->
        oneClickOrderTradingModel.addListener(object : OneClickOrderTradingListenerTemplate() {
            // Each start of a one-click issue pushes true, so subscribers can show a busy overlay
            // while the order is in flight.
            override fun onIssueProcess() = emitter.onNext(true)

            // Only success clears the flag; no shown callback emits false on a failed issue, so
            // the indicator keeps its last value then.
            override fun onIssueSuccess(issueDetails: OrderIssueDetailsTO) =
                emitter.onNext(false)
        })
    }
}
