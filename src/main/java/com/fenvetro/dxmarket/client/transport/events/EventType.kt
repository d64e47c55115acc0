/*
 * Client event types mirroring the server enum; UNKNOWN absorbs server values the mapper does not
 * list.
 */
package com.fenvetro.dxmarket.client.transport.events

enum class EventType {
    CANCELLED_ORDER_EVENT,
    CANCELLED_CLOSE_BY_ORDER_EVENT,
    FILLED_ORDER_EVENT,
    FILLED_CLOSE_BY_ORDER_EVENT,
    PLACED_ORDER_EVENT,
    PLACED_CLOSE_BY_ORDER_EVENT,
    REJECTED_ORDER_EVENT,
    REJECTED_CLOSE_BY_ORDER_EVENT,
    MARGIN_CALL_EVENT,
    ALERT_EVENT,
    UNKNOWN
}
