/*
 * Converts server alert event transfer objects into client AlertEventData, copying time and alert
 * fields as they are and translating the sub-type enum through private mappers that only this
 * file's public entry point uses.
 */
@file:JvmName("AlertEventDataKt")

package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.mobile.dxplatform.api.alert.AlertTO
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTypeEnum

fun AlertEventTO.toData(): AlertEventData = AlertEventData(
        eventType = eventType.toData(),
        time = time,
        eventSubType = eventSubType.toData(),
        alertData = alert.toData()
)

private fun AlertTO.toData(): AlertData = AlertData(
        alertId = alertId,
        condition = condition,
        triggeringTimestamp = triggeringTimestamp
)

/**
 * Unlisted sub-types fall back to UNDEFINED rather than throwing.
 */
private fun AlertEventTypeEnum.toData(): AlertEventType = when (this) {
    AlertEventTypeEnum.ALERT_REJECTED -> AlertEventType.ALERT_REJECTED
    AlertEventTypeEnum.ALERT_TRIGGERED -> AlertEventType.ALERT_TRIGGERED
    else -> AlertEventType.UNDEFINED
}
