/*
 * Immutable record of a partial order fill: the filled quantity and fill price, together with the
 * order's initial and remaining sizes, its price, type and side.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/**
 * The overridden eventType and time are also passed up to the EventData constructor.
 */
data class OrderPartiallyFilledEventData(
    override val time: Long,
    override val eventType: EventType,
    val orderID: String,
    val initialSize: ClientDecimal,
    val symbol: String,
    val filledSize: ClientDecimal,
    val fillPrice: ClientDecimal,
    val remainingSize: ClientDecimal,
    val orderPrice: ClientDecimal,
    val orderType: OrderType,
    val orderSide: OrderOperationSide,
) : EventData(eventType, time)
