/*
 * Sealed base for client event variants, sharing type and timestamp.
 */
package com.fenvetro.dxmarket.client.transport.events

sealed class EventData(open val eventType : EventType, open val time: Long)
