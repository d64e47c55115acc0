/*
 * Merges time ranges: two ranges that overlap or touch become one range covering both; otherwise
 * both are returned, ordered by start time.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import java.time.LocalTime

private fun TimeRange.isIntersects(anotherTimeRange: TimeRange): Boolean =
    startTime.isBelongTo(anotherTimeRange) || endTime.isBelongTo(anotherTimeRange)
            || anotherTimeRange.startTime.isBelongTo(this) || anotherTimeRange.endTime.isBelongTo(this)

/**
 * Both ends are inclusive, so 09:00–12:00 and 12:00–14:00 intersect and merge into 09:00–14:00.
 */
private fun LocalTime.isBelongTo(anotherTimeRange: TimeRange): Boolean =
    this.let { it == anotherTimeRange.startTime || it.isAfter(anotherTimeRange.startTime) } &&
            this.let { it == anotherTimeRange.endTime || it.isBefore(anotherTimeRange.endTime) }

fun TimeRange.expandBy(other:TimeRange): List<TimeRange> {
    return if (isIntersects(other)) {
        listOf(
            TimeRange(
                if(startTime.isBefore(other.startTime)) startTime else other.startTime,
                if(endTime.isAfter(other.endTime)) endTime else other.endTime
            )
        )
    } else {
        listOf(this, other).sortedBy { it.startTime }
    }
}
