/*
 * Maps raw server event transfer objects and their enums onto client-side event types. Generic
 * events become UnknownEventData with only type and time, while partially filled order events are
 * copied field by field, with sizes and prices passed through toClientDecimal. The enum mappers
 * take different stances on unlisted values: event types fall back to UNKNOWN, whereas unlisted
 * order types and sides throw.
 */
@file:JvmName("EventDataKt")

package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.events.EventTO
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum

/**
 * As an extension on the base type, this overload is chosen whenever the static type is EventTO,
 * even if the object is actually a subclass.
 */
fun EventTO.toData(): UnknownEventData = UnknownEventData(eventType.toData(), time)

/**
 * Throws IllegalArgumentException if the order type or side has an unlisted value, since those
 * mappers do not fall back.
 */
fun OrderPartiallyFilledEventTO.toData(): OrderPartiallyFilledEventData = OrderPartiallyFilledEventData(
        time = time,
        eventType = eventType.toData(),
        orderID = orderID,
        initialSize = initialSize.toClientDecimal(),
        symbol = symbol,
        filledSize = filledSize.toClientDecimal(),
        fillPrice = fillPrice.toClientDecimal(),
        remainingSize = remainingSize.toClientDecimal(),
        orderPrice = orderPrice.toClientDecimal(),
        orderType = typeEnum.toData(),
        orderSide = sideEnum.toData()
)

/**
 * Any server event type not listed becomes UNKNOWN, so new server types do not break conversion.
 */
fun EventTypeEnum.toData(): EventType = when(this) {
    EventTypeEnum.CANCELLED_ORDER_EVENT -> EventType.CANCELLED_ORDER_EVENT
    EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT -> EventType.CANCELLED_CLOSE_BY_ORDER_EVENT
    EventTypeEnum.FILLED_ORDER_EVENT -> EventType.FILLED_ORDER_EVENT
    EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT ->  EventType.FILLED_CLOSE_BY_ORDER_EVENT
    EventTypeEnum.PLACED_ORDER_EVENT -> EventType.PLACED_ORDER_EVENT
    EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT -> EventType.PLACED_CLOSE_BY_ORDER_EVENT
    EventTypeEnum.REJECTED_ORDER_EVENT -> EventType.REJECTED_ORDER_EVENT
    EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT -> EventType.REJECTED_CLOSE_BY_ORDER_EVENT
    EventTypeEnum.MARGIN_CALL_EVENT -> EventType.MARGIN_CALL_EVENT
    EventTypeEnum.ALERT_EVENT -> EventType.ALERT_EVENT
    else -> EventType.UNKNOWN
}

/**
 * Any constant not listed throws IllegalArgumentException.
 */
fun OrderTypeEnum.toData(): OrderType = when(this) {
    OrderTypeEnum.UNDEFINED -> OrderType.UNDEFINED
    OrderTypeEnum.MARKET -> OrderType.MARKET
    OrderTypeEnum.CANCEL -> OrderType.CANCEL
    OrderTypeEnum.LIMIT -> OrderType.LIMIT
    OrderTypeEnum.STOP -> OrderType.STOP
    OrderTypeEnum.STOP_LIMIT -> OrderType.STOP_LIMIT
    OrderTypeEnum.TRAIL_STOP -> OrderType.TRAIL_STOP
    OrderTypeEnum.TRAIL_STOP_LIMIT -> OrderType.TRAIL_STOP_LIMIT
    else -> throw IllegalArgumentException("Type not supported yet")
}

/**
 * Same throwing fallback as the order type mapper.
 */
fun OrderOperationEnum.toData(): OrderOperationSide = when(this){
    OrderOperationEnum.BUY -> OrderOperationSide.BUY
    OrderOperationEnum.SELL -> OrderOperationSide.SELL
    OrderOperationEnum.UNDEFINED -> OrderOperationSide.UNDEFINED
    else -> throw IllegalArgumentException("Type not supported yet")
}
