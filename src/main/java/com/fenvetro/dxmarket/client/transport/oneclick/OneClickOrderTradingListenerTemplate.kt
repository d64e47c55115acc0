/*
 * Implements each OneClickOrderTradingModel.Listener callback as a no-op returning Unit, so a
 * listener can override only the events it needs.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

import com.fenvetro.dxmarket.client.model.order.oneclick.OneClickOrderTradingModel
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * Being open and concrete, it can be used as is or subclassed; an override replaces just that
 * callback, and every other model event is still ignored.
 */
open class OneClickOrderTradingListenerTemplate : OneClickOrderTradingModel.Listener {
    override fun onDefaultValueReceived(quantity: String) = Unit
    override fun onQuantityHintChanged(hint: String) = Unit
    override fun onMinIncrementChanged(minIncrement: Long) = Unit
    override fun onIssueProcess() = Unit
    override fun onIssueSuccess(issueDetails: OrderIssueDetailsTO) = Unit
    override fun onQuantityError(error: ErrorTO) = Unit
    override fun onValidationError(error: ErrorTO) = Unit
    override fun onQuoteUpdated(quote: QuoteTO) = Unit
}
