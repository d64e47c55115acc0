/*
 * Holds a daily interval as two LocalTime values, without date or offset.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import java.time.LocalTime

data class TimeRange(
    val startTime: LocalTime,
    val endTime: LocalTime
)
