/*
 * One display row: a day span, formatted time strings and a closed flag.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

data class AggregatedTradingHours(
    val dayOfWeekRange: DayOfWeekRange,
    val value: List<String>,
    val isMarketClosed: Boolean
)
