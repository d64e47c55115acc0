/*
 * Holds one weekday's trading time ranges and tradable flag, with a content comparison that
 * ignores the day.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TimeRange

import java.time.DayOfWeek

data class DayTradingHoursData(
    override val day: DayOfWeek,
    val timeRanges: List<TimeRange>,
    val isTradable: Boolean,
) : SortableByDayOfWeek {

    /**
     * Day is excluded, so two days with equal ranges and the same flag match, for example two
     * closed days.
     */
    override fun contentEquals(other: SortableByDayOfWeek) = when {
        this === other -> true
        javaClass != other.javaClass -> false
        else -> {
            other as DayTradingHoursData
            when {
                timeRanges != other.timeRanges -> false
                isTradable != other.isTradable -> false
                else -> true
            }
        }
    }

    companion object {
        /**
         * A closed day has no ranges and is not tradable.
         */
        fun createNotTradable(day: DayOfWeek) = DayTradingHoursData(day, emptyList(), false)
    }
}
