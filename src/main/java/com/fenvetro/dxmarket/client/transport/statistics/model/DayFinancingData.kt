/*
 * Holds one weekday's short and long financing values with the mode they are expressed in, and
 * compares entries by content without regard to the day.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

import java.time.DayOfWeek

data class DayFinancingData(
    override val day: DayOfWeek,
    val shortValue: ClientDecimal,
    val longValue: ClientDecimal,
    val financingMode: FinancingMode,
) : SortableByDayOfWeek {

    /**
     * Day is left out, so Monday and Tuesday entries with equal values and mode match; an object
     * of any other implementing class never matches.
     */
    override fun contentEquals(other: SortableByDayOfWeek) = when {
        this === other -> true
        javaClass != other.javaClass -> false
        else -> {
            other as DayFinancingData
            when {
                shortValue != other.shortValue -> false
                longValue != other.longValue -> false
                financingMode != other.financingMode -> false
                else -> true
            }
        }
    }
}
