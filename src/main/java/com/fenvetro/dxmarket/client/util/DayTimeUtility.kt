/*
 * Helpers for time of day and weekday ordering: a millisecond offset to LocalTime and back, and
 * weekday ranks by the locale's week start.
 */
package com.fenvetro.dxmarket.client.util

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Treats t as milliseconds since midnight, so 3,723,000 gives 01:02:03. Any value of 24 hours or
 * more clamps to 23:59:59. A negative t gives negative fields, which LocalTime.of rejects.
 */
fun toTime(t: Long): LocalTime {
    val seconds = t / 1000 % 60
    val minutes = (t / 1000 / 60) % 60
    val hours = (t / 1000 / 60) / 60

    return if (hours > 23) LocalTime.of(23, 59, 59)
    else LocalTime.of(hours.toInt(), minutes.toInt(), seconds.toInt())
}

fun getDayOfWeekSortingData(locale: Locale): Map<DayOfWeek, Int> {
    val firstDay = WeekFields.of(locale).firstDayOfWeek
    // Only a Monday start keeps Monday first. Any other first day, such as Saturday, falls back to
    // a Sunday-first order in which SUNDAY maps to 0.
    val listOfDays: List<DayOfWeek> = if (firstDay == DayOfWeek.MONDAY) {
        listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        )
    } else {
        listOf(
            DayOfWeek.SUNDAY,
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY
        )
    }
    return listOfDays.withIndex().associate { it.value to it.index }
}

/**
 * Converts hours, minutes and seconds to milliseconds
 */
fun convertToMillis(hours: Int, minutes: Int, seconds: Int): Long {
    return hours * TimeUnit.HOURS.toMillis(1) +
            minutes * TimeUnit.MINUTES.toMillis(1) +
            seconds * TimeUnit.SECONDS.toMillis(1)
}
