/*
 * Shifts a week of trading hours, read as UTC, into a zone's offset. correctByTimeZone walks the
 * days through their iterator. For each day, getCorrectedTime splits every range into a part that
 * stays on that day and a part that spills onto the next, and expandBy merges the spill into the
 * following day. With a negative offset each day is also relabelled as the day before, so ranges
 * that stay within their UTC day are carried forward and land back on their own calendar day.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import com.fenvetro.dxmarket.client.transport.statistics.model.DayTradingHoursData
import com.fenvetro.dxmarket.client.transport.statistics.model.iterator as dayTradingHoursIterator
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZoneOffset

fun List<DayTradingHoursData>.correctByTimeZone(zone: ZoneId): List<DayTradingHoursData> {
    var toNextDay = listOf<TimeRange>()
    var i = 0
    val resultCorrectedData = hashMapOf<DayOfWeek, DayTradingHoursData>()
    // The offset is taken at the current instant, so every day uses that one offset whatever its
    // date.
    val zoneOffset = zone.rules.getOffset(Instant.now())
    val iterator = this.dayTradingHoursIterator
    while (!iterator.isDone || toNextDay.isNotEmpty()) {
        // The counter caps the loop at nine passes even if the iterator never reports done.
        if(i > 8) break else {
            val currentItem = iterator.currentItem
            val itemDay = currentItem.day.let {
                // DayOfWeek.minus wraps, so with a negative offset Monday is stored as Sunday.
                if (zoneOffset.totalSeconds < 0) it.minus(1) else it
            }
            val resultTime = if (currentItem.timeRanges.isNotEmpty()) {
                getCorrectedTime(currentItem.timeRanges, zoneOffset)
            } else {
                ResultTime(listOf(), listOf())
            }
            val correctedTimeRanges = resultTime.correctedTimeRanges
                .expandBy(toNextDay)
            // Stored by day in a hash map, so a later item with the same label replaces an earlier
            // one; the flag is true only when ranges remain.
            DayTradingHoursData(
                itemDay,
                correctedTimeRanges,
                correctedTimeRanges.isNotEmpty()
            ).also { resultCorrectedData[itemDay] = it }
            // Only this item's spill is kept, and it is merged into the next item's ranges on the
            // following pass.
            toNextDay = resultTime.remainingTimeRange
            iterator.next()
            i++
        }
    }
    // Order follows the hash map, not the input or the weekdays.
    return ArrayList(resultCorrectedData.values)
}

private fun List<TimeRange>.expandBy(toNextDay: List<TimeRange>): List<TimeRange> {
    // A day with no ranges of its own takes the carried ranges unchanged. Otherwise each carried
    // range is merged only with the earliest range so far, and this list's other ranges are
    // appended after, so [09–12, 14–16] with [00–01] gives [00–01, 09–12, 14–16].
    return if(isEmpty()) toNextDay else {
        val result = arrayListOf(this[0])
        for (newTimeRanges in toNextDay) {
            val resultItem = result.removeFirst().expandBy(newTimeRanges)
            result.addAll(resultItem)
            result.sortBy { it.startTime }
        }
        result.addAll(this.subList(1, this.size))
        result
    }
}

private fun getCorrectedTime(
    timeRanges: List<TimeRange>,
    zoneOffset: ZoneOffset
): ResultTime = timeRanges
    .fold(
        ResultTime(listOf(), listOf())
    ) { res, timeRanges ->
        val resultTime = getCorrectedTime(timeRanges, zoneOffset)
        res.copy(
            correctedTimeRanges = res.correctedTimeRanges + resultTime.correctedTimeRanges,
            remainingTimeRange = if (resultTime.remainingTimeRange.isEmpty()) res.remainingTimeRange else {
                res.remainingTimeRange + resultTime.remainingTimeRange
            }
        )
    }

private fun getCorrectedTime(range: TimeRange, zoneOffset: ZoneOffset): ResultTime {
    val startTermUTC = range.startTime.atOffset(ZoneOffset.UTC)
    val stopTermUTC = range.endTime.atOffset(ZoneOffset.UTC)
    val corrStartTerm = startTermUTC.withOffsetSameInstant(zoneOffset)
    val corrStopTerm = stopTermUTC.withOffsetSameInstant(zoneOffset)

    val newFromTime = LocalTime.of(corrStartTerm.hour, corrStartTerm.minute, corrStartTerm.second)
    val newToTime = LocalTime.of(corrStopTerm.hour, corrStopTerm.minute, corrStopTerm.second)

    // At +03:00, 10:00–12:00 UTC becomes 13:00–15:00 and stays on its day. At -05:00 it becomes
    // 05:00–07:00 and goes to remaining, which the relabelling puts back on its own day.
    return when (startTermUTC.theSameDay(stopTermUTC, corrStartTerm, corrStopTerm, zoneOffset)) {
        true -> {
            when (zoneOffset.totalSeconds < 0) {
                true -> ResultTime(
                    listOf(),
                    listOf(TimeRange(newFromTime, newToTime))
                )
                false -> ResultTime(
                    listOf(TimeRange(newFromTime, newToTime)),
                    listOf()
                )
            }
        }
        false -> {
            val beginOfCurrTerm = LocalTime.of(0, 0, 0)
            val endOfCurrTerm = LocalTime.of(23, 59, 59)
            when (zoneOffset.totalSeconds < 0) {
                true -> {
                    if (corrStartTerm.isBefore(corrStopTerm)) {
                        ResultTime(
                            listOf(TimeRange(newFromTime, newToTime)),
                            listOf()
                        )
                    } else {
                        // A range crossing midnight is cut at 23:59:59 and resumes at 00:00, so
                        // 03:00–06:00 UTC at -05:00 gives 22:00–23:59:59 here and carries
                        // 00:00–01:00 to the next day.
                        ResultTime(
                            listOf(TimeRange(newFromTime, endOfCurrTerm)),
                            listOf(TimeRange(beginOfCurrTerm, newToTime))
                        )
                    }
                }
                false -> {
                    // A positive offset that moves the whole range past midnight, such as
                    // 22:00–23:00 UTC at +03:00, sends all of it to the next day.
                    if (corrStartTerm.isBefore(corrStopTerm)) {
                        ResultTime(
                            listOf(),
                            listOf(TimeRange(newFromTime, newToTime))
                        )
                    } else {
                        ResultTime(
                            listOf(TimeRange(newFromTime, endOfCurrTerm)),
                            listOf(TimeRange(beginOfCurrTerm, newToTime))
                        )
                    }
                }
            }
        }
    }
}

/**
 * OffsetTime ordering compares local time minus offset without wrapping, then local time, so a
 * shifted value that crossed midnight compares far from the UTC value and these clauses return
 * false.
 */
private fun OffsetTime.theSameDay(
    anotherOffsetTime: OffsetTime,
    corrStartTerm: OffsetTime,
    corrStopTerm: OffsetTime,
    zoneOffset: ZoneOffset
): Boolean =
    if (zoneOffset.totalSeconds < 0) {
        (this > corrStartTerm
                && this > corrStopTerm
                && anotherOffsetTime > corrStopTerm
                && anotherOffsetTime > corrStartTerm
                ||
                (this > corrStartTerm
                        && this < corrStopTerm
                        && anotherOffsetTime > corrStopTerm
                        && anotherOffsetTime > corrStartTerm))
    } else {
        ((this == corrStartTerm)
                ||
                (this < corrStartTerm
                        && this < corrStopTerm
                        && anotherOffsetTime > corrStartTerm
                        && anotherOffsetTime < corrStopTerm)) ||
                (this < corrStartTerm
                        && this < corrStopTerm
                        && anotherOffsetTime < corrStartTerm
                        && anotherOffsetTime < corrStopTerm)
    }
