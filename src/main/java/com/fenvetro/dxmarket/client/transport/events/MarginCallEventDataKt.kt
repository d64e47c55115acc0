/*
 * Maps a margin-call transfer object to MarginCallEventData. The base event type, the platform
 * subtype enum and the risk level are each converted into their client types, in the same order
 * the constructor takes them.
 */
@file:JvmName("MarginCallEventDataKt")

package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTypeEnum

fun MarginCallEventTO.toData() = MarginCallEventData(
    eventType.toData(),
    time,
    eventSubType.toData(),
    actualRiskLevel.toClientDecimal()
)

/**
 * The five listed constants map one-to-one by name. Any other enum value falls to UNDEFINED
 * instead of throwing.
 */
fun MarginCallEventTypeEnum.toData(): MarginCallEventType =
    when (this) {
        MarginCallEventTypeEnum.MARGIN_CALL -> MarginCallEventType.MARGIN_CALL
        MarginCallEventTypeEnum.RISK_LEVEL_1 -> MarginCallEventType.RISK_LEVEL_1
        MarginCallEventTypeEnum.RISK_LEVEL_2 -> MarginCallEventType.RISK_LEVEL_2
        MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS -> MarginCallEventType.LIQUIDATION_IN_PROGRESS
        MarginCallEventTypeEnum.LIQUIDATION_COMPLETE -> MarginCallEventType.LIQUIDATION_COMPLETE
        else -> MarginCallEventType.UNDEFINED
    }
