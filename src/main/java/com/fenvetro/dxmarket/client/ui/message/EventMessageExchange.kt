/*
 * Turns each batch of events from an event stream into a list of snackbar messages and exposes it
 * as a MessageExchange. Nothing is mapped until something subscribes to messages, as
 * DxMessageDisplayer does in start. Each event in a batch becomes exactly one message, built with
 * the given Resources.
 */
package com.fenvetro.dxmarket.client.ui.message

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.transport.events.AlertEventData
import com.fenvetro.dxmarket.client.transport.events.EventData
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventData
import com.fenvetro.dxmarket.client.transport.events.OrderEventData
import com.fenvetro.dxmarket.client.transport.events.OrderPartiallyFilledEventData
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData
import com.fenvetro.dxmarket.client.transport.events.UnknownEventData
import com.fenvetro.dxmarket.client.ui.message.EventManager.Event
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer.Message
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarAlertMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarErrorMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarMarginMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarOrderMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarOrderPartiallyFilledMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarPropAccountLiquidationMessage
import io.reactivex.Observable

class EventMessageExchange(
    eventSource: Observable<Event>,
    private val resources: Resources
) : MessageExchange {

    /**
     * Built once, so every read of messages returns the same chained Observable, while each
     * subscriber still subscribes to eventSource on its own.
     */
    private val messageList: Observable<List<Message>> =
        eventSource.map {
            // The when is an expression over the sealed Event, so it must cover every Event
            // subtype for this to compile.
            when (it) {
                is Event.EventResponse -> createMessagesFromEvents(it.events)
            }
        }

    override val messages: Observable<List<Message>>
        get() = messageList


    private fun createMessagesFromEvents(events: List<EventData>): List<Message> {
        return events.map {
            // OrderPartiallyFilledEventData is checked before OrderEventData, so if it is a
            // subtype of it, it gets its own message rather than the general order one. Unknown
            // event types become an error snackbar naming the type instead of being dropped, so a
            // batch of 3 events always yields 3 messages.
            when (it) {
                is OrderPartiallyFilledEventData -> SnackbarOrderPartiallyFilledMessage(it, resources)
                is MarginCallEventData -> SnackbarMarginMessage(it, resources)
                is AlertEventData -> SnackbarAlertMessage(it, resources)
                is OrderEventData -> SnackbarOrderMessage(it, resources)
                is PropAccountLiquidationEventData -> SnackbarPropAccountLiquidationMessage(it, resources)
                is UnknownEventData -> SnackbarErrorMessage(StringContainer("Unhandled event type: ${it.eventType.name}"))
            }
        }
    }
}
