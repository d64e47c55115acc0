/*
 * Contract for turning one server EventTO into a client EventData variant.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.mobile.dxplatform.api.events.EventTO

interface EventsModel {
    fun createData(eventTO: EventTO): EventData
}
