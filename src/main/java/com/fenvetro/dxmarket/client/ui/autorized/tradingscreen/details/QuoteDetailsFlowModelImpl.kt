package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import com.fenvetro.dxmarket.client.model.order.oneclick.OneClickOrderTradingModel
import com.fenvetro.dxmarket.client.transport.oneclick.OneClickOrderTradingListenerTemplate
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO
import com.fenvetro.pipestone.api.util.ErrorTO

import io.reactivex.Observable

/**
 * Every subscription to indication registers a fresh listener on the trading model, and disposing
 * the subscription removes it.
 */
class QuoteDetailsFlowModelImpl(private val oneClickOrderTradingModel: OneClickOrderTradingModel) :
    QuoteDetailsFlowModel {

    // Emits true while a one-click order is being issued and false once it succeeds or fails
    override val indication: Observable<Boolean> = Observable.create { emitter ->
        val listener = object : OneClickOrderTradingListenerTemplate() {
            // Each start of a one-click issue pushes true, so subscribers can show a busy overlay
            // while the order is in flight.
            override fun onIssueProcess() = emitter.onNext(true)

            // Success or a non-empty validation error clears the flag.
            override fun onIssueSuccess(issueDetails: OrderIssueDetailsTO) =
                emitter.onNext(false)

            override fun onValidationError(error: ErrorTO) {
                if (error != ErrorTO.DEFAULT) emitter.onNext(false)
            }
        }
        oneClickOrderTradingModel.addListener(listener)
        emitter.setCancellable { oneClickOrderTradingModel.removeListener(listener) }
    }
}
