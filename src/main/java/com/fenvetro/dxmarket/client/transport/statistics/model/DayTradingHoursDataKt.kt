@file:JvmName("DayTradingHoursDataKt")

package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TimeRange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.normalize
import com.fenvetro.dxmarket.client.util.toTime
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO

import java.time.DayOfWeek

/**
 * The list is normalized first; the iterator fails unless all seven days are present afterwards.
 */
val List<DayTradingHoursData>.iterator get() = DayTradingHoursIterator(normalize(this))

fun DayTradingHoursTO.toData() = DayTradingHoursData(
    day = DayOfWeek.of(day),
    timeRanges = timeRanges.map { it.toData() },
    isTradable = isTradable
)

/**
 * Start and end are converted separately, so no ordering between them is enforced here.
 */
fun TimeRangeTO.toData(): TimeRange = TimeRange(start = timeStart.toTime(), end = timeEnd.toTime())
