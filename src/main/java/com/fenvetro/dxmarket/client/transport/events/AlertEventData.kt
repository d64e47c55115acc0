/*
 * Event variant for alerts, adding an alert sub-type and payload to the shared event fields.
 */
package com.fenvetro.dxmarket.client.transport.events

data class AlertEventData(
        override val eventType: EventType,
        override val time: Long,
        val eventSubType: AlertEventType,
        val alertData: AlertData
) : EventData(eventType, time)
