package com.fenvetro.dxmarket.client.transport.events

/**
 * Used when event type is unknown or not supported.
 */
data class UnknownEventData(override val eventType: EventType, override val time: Long) : EventData(eventType, time)
