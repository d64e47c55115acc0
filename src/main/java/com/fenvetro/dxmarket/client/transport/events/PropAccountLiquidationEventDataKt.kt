/*
 * Converts a transport-layer prop liquidation event into PropAccountLiquidationEventData. The
 * event-level toData copies unit and time unchanged, converts targetLevel with toClientDecimal,
 * and hands each enum to a toData mapper. The two mappers here translate matching constants one to
 * one. Every other constant goes to UNDEFINED, so conversion never fails on an unlisted value.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO
import com.fenvetro.mobile.dxplatform.api.events.prop.PropLiquidationTypeEnum
import com.fenvetro.mobile.dxplatform.api.events.prop.UnitTypeEnum

/**
 * The transport field type feeds liquidationType, and eventType is converted by its own toData.
 */
fun PropAccountLiquidationEventTO.toData(): PropAccountLiquidationEventData {
    return PropAccountLiquidationEventData(
        unit = unit,
        targetLevel = targetLevel.toClientDecimal(),
        liquidationType = type.toData(),
        unitType = unitType.toData(),
        eventType = eventType.toData(),
        time = time
    )
}

/**
 * Example: TARGET becomes TARGET, while any constant not named in the when becomes UNDEFINED.
 */
fun PropLiquidationTypeEnum.toData(): PropAccountLiquidationEventData.LiquidationType = when (this) {
    PropLiquidationTypeEnum.DRAWDOWN -> PropAccountLiquidationEventData.LiquidationType.DRAWDOWN
    PropLiquidationTypeEnum.TARGET -> PropAccountLiquidationEventData.LiquidationType.TARGET
    else -> PropAccountLiquidationEventData.LiquidationType.UNDEFINED
}

/**
 * Example: PERCENT becomes PERCENT, while unlisted units become UNDEFINED.
 */
fun UnitTypeEnum.toData(): PropAccountLiquidationEventData.UnitType = when (this) {
    UnitTypeEnum.PERCENT -> PropAccountLiquidationEventData.UnitType.PERCENT
    UnitTypeEnum.CURRENCY -> PropAccountLiquidationEventData.UnitType.CURRENCY
    else -> PropAccountLiquidationEventData.UnitType.UNDEFINED
}
