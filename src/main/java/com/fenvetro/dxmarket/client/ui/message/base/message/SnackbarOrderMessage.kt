/*
 * Builds a snackbar from an order event. The event type picks the error or success style, the
 * provided type text becomes the title, and the shared description helper builds the body.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import android.content.res.Resources
import com.fenvetro.dxmarket.client.transport.events.OrderEventData
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

data class SnackbarOrderMessage(
    val eventData: OrderEventData,
    val resources: Resources
) : MessageDisplayer.Message.SnackbarMessage() {

    override val type = eventData.eventType.getSnackbarType()

    override val title: TextViewState = TextViewState.Builder().append(eventData.eventTypeProvided).build()
    override val text: TextViewState = eventData.prepareOrderDescription(resources)
}
