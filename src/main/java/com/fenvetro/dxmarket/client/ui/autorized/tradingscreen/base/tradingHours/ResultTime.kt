/*
 * Holds converted ranges kept on the current day and ranges carried to the next day.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

internal data class ResultTime(
    val correctedTimeRanges: List<TimeRange>,
    val remainingTimeRange: List<TimeRange>
)
