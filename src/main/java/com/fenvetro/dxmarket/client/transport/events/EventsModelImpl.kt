/*
 * Converts a platform event transfer object into client event data by checking its runtime type.
 * Most branches delegate to a toData extension. Only the order-event branch builds its result
 * here, mixing converted raw fields with display text from the injected EventStringProvider.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider
import com.fenvetro.dxmarket.client.transport.orders.OrderErrorData.Companion.toData
import com.fenvetro.dxmarket.client.transport.orders.toData
import com.fenvetro.mobile.dxplatform.api.events.EventTO
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO

class EventsModelImpl(private val provider: EventStringProvider) : EventsModel {
    override fun createData(eventTO: EventTO): EventData {
        // Kotlin takes the first matching branch, so an event that passes an earlier type check
        // never reaches the OrderEventTO branch. Anything matching no listed type falls to the
        // generic EventTO conversion.
        return when (eventTO) {
            is OrderPartiallyFilledEventTO -> eventTO.toData()
            is MarginCallEventTO -> eventTO.toData()
            is AlertEventTO -> eventTO.toData()
            is PropAccountLiquidationEventTO -> eventTO.toData()
            is OrderEventTO -> {
                // The provider resolves three display strings: a label for the event type, a label
                // for the order, and the currency looked up by the id of the order's account key.
                OrderEventData(
                    eventTO.eventType.toData(),
                    eventTO.time,
                    eventTO.order.toData(),
                    eventTO.positionCode,
                    provider.getEventType(eventTO.eventType),
                    provider.getOrderType(eventTO.order),
                    eventTO.error.toData(),
                    provider.getCurrency(eventTO.order.accountKey.id),
                )
            }
            else -> eventTO.toData()
        }
    }
}
