/*
 * Margin-call event carrying the shared type and time plus its subtype and converted risk level.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class MarginCallEventData(
    override val eventType: EventType,
    override val time: Long,
    val eventSubType: MarginCallEventType,
    val actualRiskLevel: ClientDecimal
) : EventData(eventType, time)
