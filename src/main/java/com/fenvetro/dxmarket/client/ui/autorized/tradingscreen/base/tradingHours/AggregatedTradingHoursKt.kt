/*
 * Turns per-day trading hours into display rows. toAggregatedData runs a fixed pipeline: fill in
 * missing weekdays as closed, drop zero-length ranges, shift by time zone, merge touching ranges,
 * then group through groupByDayOfWeek. Each group becomes one AggregatedTradingHours whose text
 * comes from the group's first entry, formatted in 12- or 24-hour style.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import com.fenvetro.aurora.mobile.android.presentation.utils.local12HourTimeFormatter
import com.fenvetro.aurora.mobile.android.presentation.utils.local24HourTimeFormatter
import com.fenvetro.aurora.mobile.android.utils.is24HoursFormat
import com.fenvetro.dxmarket.client.transport.statistics.model.DayTradingHoursData
import com.fenvetro.dxmarket.client.transport.statistics.model.groupByDayOfWeek
import java.time.DayOfWeek
import java.time.ZoneId
import java.util.Locale

private const val DAYS_IN_WEEK = 7

fun List<DayTradingHoursData>.toAggregatedData(
    locale: Locale = Locale.getDefault(),
    zone: ZoneId = ZoneId.systemDefault(),
    is24HoursFormat: Boolean = locale.is24HoursFormat()
): List<AggregatedTradingHours> {
    return this.normalize()
        .removeZeroes()
        .correctByTimeZone(zone)
        .tradingHoursConcatenation()
        .groupByDayOfWeek(locale)
        .map { (key, value) ->
            AggregatedTradingHours(
                dayOfWeekRange = key,
                value = if (value[0].isTradable) {
                    getFormattedTime(value[0], locale, is24HoursFormat)
                } else {
                    emptyList()
                },
                isMarketClosed = !value[0].isTradable
            )
        }
}

private fun getFormattedTime(
    data: DayTradingHoursData,
    locale: Locale,
    is24HoursFormat: Boolean
) = when {
    // Both non-empty branches give one string per range, so two ranges give two strings; no ranges
    // give an empty list.
    data.timeRanges.size > 1 -> {
        data.timeRanges.map { getAsString(it, locale, is24HoursFormat) }
    }

    data.timeRanges.size == 1 -> {
        listOf(getAsString(data.timeRanges[0], locale, is24HoursFormat))
    }

    else -> emptyList()
}

private fun getAsString(
    timeRange: TimeRange,
    locale: Locale,
    is24HoursFormat: Boolean
): String {
    val formatter = if (is24HoursFormat) {
        local24HourTimeFormatter(locale)
    } else {
        local12HourTimeFormatter(locale)
    }
    val startTimeString = timeRange.startTime.format(formatter)
    val endTimeString = timeRange.endTime.format(formatter)
    return "$startTimeString–$endTimeString"
}

/**
 * Makes sure every weekday appears at least once. Missing days are appended at the end as
 * non-tradable, so the result is not sorted. For example, Monday-to-Friday input returns those
 * five days plus Saturday and Sunday marked closed.
 */
fun List<DayTradingHoursData>.normalize(): List<DayTradingHoursData> {
    val list = this.toMutableList()
    val weekDays = listOf(
        DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY
    )
    when {
        this.isEmpty() -> {
            weekDays.forEach {
                list.add(DayTradingHoursData.createNotTradable(it))
            }
        }

        // Fires on a wrong count or a missing day. With eight entries that cover all seven days,
        // nothing is added and the duplicate stays in the returned copy.
        this.map { it.day }.let { days ->
            days.size != DAYS_IN_WEEK || days.containsAll(weekDays).not()
        } -> {
            weekDays.forEach { day ->
                if (this.map { it.day }.contains(day).not()) {
                    list.add(DayTradingHoursData.createNotTradable(day))
                }
            }
        }

        else -> return this
    }
    return list
}

/**
 * A range whose start equals its end holds no hours; the day's tradable flag is left unchanged.
 */
private fun List<DayTradingHoursData>.removeZeroes(): List<DayTradingHoursData> {
    return this.map {
        it.copy(timeRanges = it.timeRanges.filterNot { it.startTime == it.endTime })
    }
}

private fun List<DayTradingHoursData>.tradingHoursConcatenation(): List<DayTradingHoursData> {
    return this.map {
        it.copy(timeRanges = it.timeRanges.concatRanges())
    }
}

/**
 * Works in one pass in input order: each range can merge only into the last kept range, so it
 * relies on sorted input. For example, 09:00–12:00 followed by 12:01–17:00 becomes 09:00–17:00,
 * while a 12:02 start stays separate.
 */
private fun List<TimeRange>.concatRanges(): List<TimeRange> {
    var result: List<TimeRange> = listOf()
    forEach { timeRange ->
        if (result.isNotEmpty() && result.last().canConcat(timeRange)) {
            val last = result.last()
            val concat = last.concat(timeRange)
            result = result - last + concat
        } else {
            result = result + timeRange
        }
    }
    return result
}

/**
 * Диапазоны можно объединить, если второй начинается не позже чем через минуту после окончания первого
 */
private fun TimeRange.canConcat(other: TimeRange) =
    this.endTime.plusMinutes(1).compareTo(other.startTime) >= 0

/**
 * Takes the earliest start and the latest end, so nested or overlapping ranges collapse into one
 * span.
 */
private fun TimeRange.concat(other: TimeRange) =
    TimeRange(
        startTime = minOf(this.startTime, other.startTime),
        endTime = maxOf(this.endTime, other.endTime)
    )
