/*
 * Client-side record of a prop account liquidation event: a target level expressed in percent or
 * currency, marked as a drawdown or a target trigger.
 */
package com.fenvetro.dxmarket.client.transport.events

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class PropAccountLiquidationEventData(
    val unit: String,
    val targetLevel: ClientDecimal,
    val liquidationType: LiquidationType,
    val unitType: UnitType,
    override val eventType: EventType,
    override val time: Long,
) : EventData(eventType, time) {

    /**
     * UNDEFINED receives any transport liquidation type other than DRAWDOWN or TARGET.
     */
    enum class LiquidationType {
        DRAWDOWN,
        TARGET,
        UNDEFINED
    }

    enum class UnitType {
        PERCENT,
        CURRENCY,
        UNDEFINED
    }
}
