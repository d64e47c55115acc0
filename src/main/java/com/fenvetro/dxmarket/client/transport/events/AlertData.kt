/*
 * Alert details carried by an alert event: id, condition and trigger time.
 */
package com.fenvetro.dxmarket.client.transport.events

data class AlertData(
    val alertId: Long,
    val condition: String,
    val triggeringTimestamp: Long
)
