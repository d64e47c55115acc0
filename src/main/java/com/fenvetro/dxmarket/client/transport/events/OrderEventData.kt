/*
 * Order event holding the converted order, position code and error. It also holds display strings
 * for event type, order type and currency, taken from the string provider.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.orders.OrderData
import com.fenvetro.dxmarket.client.transport.orders.OrderErrorData

data class OrderEventData(
    override val eventType: EventType,
    override val time: Long,
    val orderData: OrderData,
    val positionCode: String,
    val eventTypeProvided: CharSequence,
    val orderTypeProvided: CharSequence,
    val error: OrderErrorData,
    val currency: CharSequence
) : EventData(eventType, time)
