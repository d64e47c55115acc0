/*
 * Walks a week of trading-hours entries from Monday to Sunday, finding each day by its DayOfWeek
 * in the list. next moves forward and, on leaving Sunday, wraps to Monday and sets isDone so a
 * loop can stop after one pass. previousItem and nextItem look at neighbours with wrap-around
 * without moving the cursor. Any lookup throws if the list lacks that day.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY

class DayTradingHoursIterator(val list: List<DayTradingHoursData>) {

    /**
     * Construction fails when the list has no Monday entry.
     */
    private var _currentItem: DayTradingHoursData = list.getBy(week = MONDAY)

    val currentItem: DayTradingHoursData get() = _currentItem
    private val allDays = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)
    var isDone: Boolean = false
        private set

    val previousItem: DayTradingHoursData
        get() {
            val pos = allDays.indexOf(currentItem.day)
            // From Monday at index 0 the previous day wraps to Sunday at index 6.
            return if (pos > 0) list.getBy(week = allDays[pos - 1]) else list.getBy(week = allDays[6])
        }

    val nextItem: DayTradingHoursData
        get() {
            val pos = allDays.indexOf(currentItem.day)
            return if (pos < 6) list.getBy(week = allDays[pos + 1]) else list.getBy(week = allDays[0])
        }

    /**
     * Clears only the flag; the cursor is not moved, and after a full pass it already sits on
     * Monday.
     */
    fun reset() {
        isDone = false
    }

    fun next() {
        val pos = allDays.indexOf(currentItem.day)
        _currentItem = if (pos < 6) {
            list.getBy(week = allDays[pos + 1])
        } else {
            // Set before the wrap to Monday, so a caller sees isDone once Sunday has been passed.
            isDone = true
            list.getBy(week = allDays[0])
        }
    }

    private fun List<DayTradingHoursData>.getBy(week: DayOfWeek): DayTradingHoursData = firstOrNull {
        it.day == week
    }
        ?: error("DayTradingHoursData does not contains $week")
}
