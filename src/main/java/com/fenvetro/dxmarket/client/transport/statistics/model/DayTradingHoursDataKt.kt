/*
 * Maps trading-hours transfer objects to the client model, and wraps a normalized list of days in
 * a week iterator.
 */
@file:JvmName("DayTradingHoursDataKt")

package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TimeRange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.normalize
import com.fenvetro.dxmarket.client.util.toTime
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO

import java.time.DayOfWeek

/**
 * The iterator walks the result of normalize, not the receiver, and its constructor throws if that
 * result has no Monday entry.
 */
val List<DayTradingHoursData>.iterator get() = DayTradingHoursIterator(this.normalize())

/**
 * Every element of timeRanges is cast to TimeRangeTO, so any other element type throws; dayOfWeek
 * uses ISO numbering, 1 for Monday.
 */
fun DayTradingHoursTO.toData() = DayTradingHoursData(
    day = DayOfWeek.of(dayOfWeek),
    timeRanges = timeRanges.map { (it as TimeRangeTO).toData() },
    // The transfer object carries no flag of its own: a day is tradable when it has ranges
    isTradable = timeRanges.isNotEmpty()
)

fun TimeRangeTO.toData(): TimeRange = TimeRange(startTime = toTime(start), endTime = toTime(end))
