/*
 * Gives items a weekday to be sorted by and a way to compare their contents.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import java.time.DayOfWeek

interface SortableByDayOfWeek {
    val day: DayOfWeek
    fun contentEquals(other: SortableByDayOfWeek): Boolean
}
