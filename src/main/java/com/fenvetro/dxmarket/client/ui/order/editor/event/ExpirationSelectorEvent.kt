package com.fenvetro.dxmarket.client.ui.order.editor.event

import app.ui.ExpirationExchange
import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

/**
 * Wraps an expiration exchange so it can travel through the event dispatch.
 */
class ExpirationSelectorEvent(val exchange: ExpirationExchange) : AbstractUIEvent(exchange) {

    /**
     * Double dispatch: the processor picks the expiration handler and its result says whether it
     * handled the event.
     */
    override fun process(processor: UIEventProcessor): Boolean =
        processor.processExpirationSelector(this)
}
