/*
 * Immutable row model for the financing widget, pairing one day-of-week range with its short and
 * long values and the mode they are expressed in.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.DayOfWeekRange

data class AggregatedFinancingItem(
    val dayOfWeekRange: DayOfWeekRange,
    val shortValue: ClientDecimal,
    val longValue: ClientDecimal,
    val financingMode: FinancingMode
)
