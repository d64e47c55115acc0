/*
 * Publishes an event stream, where each response bundles a batch of event data with its last event
 * time.
 */
package com.fenvetro.dxmarket.client.ui.message

import com.fenvetro.dxmarket.client.transport.events.EventData
import io.reactivex.Observable

interface EventManager {

    val events: Observable<Event>

    sealed class Event {
        data class EventResponse(val events: List<EventData>, val lastEventTime: Long) : Event()
    }
}
