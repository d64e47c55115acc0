/*
 * Start and end weekdays that label one group of trading hours.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import java.time.DayOfWeek

data class DayOfWeekRange(val startDay: DayOfWeek, val endDay: DayOfWeek)
