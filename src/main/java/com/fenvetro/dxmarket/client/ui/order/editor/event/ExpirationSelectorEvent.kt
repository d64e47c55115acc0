/*
 * Carries an expiration selector exchange as a UI event; processBy calls the processor overload
 * for this exact type, which the editor's onEvent overrides.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event

import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationSelectorExchange
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

class ExpirationSelectorEvent(val exchange: ExpirationSelectorExchange) : AbstractUIEvent(exchange) {

    override fun processBy(processor: UIEventProcessor): Boolean =
        processor.process(this)
}
