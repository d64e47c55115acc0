package com.fenvetro.dxmarket.client.ui.order.editor.event

import app.ui.OrderTypeExchange
import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

/**
 * Wraps an order type exchange so it can travel through the event dispatch.
 */
class OrderTypeSelectorEvent(val exchange: OrderTypeExchange) : AbstractUIEvent(exchange) {

    /**
     * Double dispatch to the order type handler; the returned flag reports handling.
     */
    override fun process(processor: UIEventProcessor): Boolean =
        processor.processOrderTypeSelector(this)
}
