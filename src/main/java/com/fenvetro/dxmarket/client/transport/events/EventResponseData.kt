/*
 * Batch of client events together with a lastEventTime value.
 */
package com.fenvetro.dxmarket.client.transport.events

data class EventResponseData(
    val events: List<EventData>,
    val lastEventTime: Long
)
