/*
 * Turns platform financing transfer objects into the client model: each day's short and long
 * values become client decimals, and the platform mode is folded onto the two client modes.
 */
@file:JvmName("DayFinancingDataKt")

package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.instrument.financing.DayFinancingTO
import com.fenvetro.mobile.dxplatform.api.instrument.financing.FinancingModeEnum

import java.time.DayOfWeek

/**
 * The mode comes from the caller, not the day object; DayOfWeek.of expects ISO numbering, 1 for
 * Monday to 7 for Sunday, and throws outside that range.
 */
fun DayFinancingTO.toData(mode: FinancingModeEnum): DayFinancingData {
    return DayFinancingData(
        day = DayOfWeek.of(day),
        shortValue = financingValueShort.toClientDecimal(),
        longValue = financingValueLong.toClientDecimal(),
        financingMode = mode.toData()
    )
}

/**
 * Only INTEREST_RATES keeps its meaning; every other platform value becomes SWAP_POINTS.
 */
fun FinancingModeEnum.toData(): FinancingMode = when (this) {
    FinancingModeEnum.INTEREST_RATES -> FinancingMode.INTEREST_RATES
    else -> FinancingMode.SWAP_POINTS
}
