package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.DayOfWeekRange
import com.fenvetro.dxmarket.client.util.getDayOfWeekSortingData
import java.util.Locale

/**
 * Sorts items by [getDayOfWeekSortingData] and groups consecutive items with equal content.
 *
 * @return map which uses [DayOfWeekRange] as a key and list of items as a value.
 */
fun <T : SortableByDayOfWeek> List<T>.groupByDayOfWeek(locale: Locale): Map<DayOfWeekRange, List<T>> {

    // An empty input returns an empty map, because the code below reads the first element.
    val map = mutableMapOf<DayOfWeekRange, MutableList<T>>()
    if (isEmpty()) {
        return map
    }

    val ascOrderList: List<T> = this
        .sortedWith(compareBy { getDayOfWeekSortingData(locale)[it.day] })

    var prevItem = ascOrderList[0]
    var dayRange = DayOfWeekRange(startDay = prevItem.day, endDay = prevItem.day)
    var currentGroup = mutableListOf<T>()

    ascOrderList.forEach { item ->
        if (item.contentEquals(prevItem)) {
            dayRange = dayRange.copy(endDay = item.day)
        } else {
            // Store a copy, since currentGroup is cleared and reused for the next run.
            map[dayRange] = currentGroup.toMutableList()
            currentGroup.clear()
            // Each item is compared with the first item of its run, not with its immediate
            // neighbour.
            prevItem = item
            dayRange = DayOfWeekRange(startDay = item.day, endDay = item.day)
        }
        currentGroup.add(item)
    }

    // The last run is never stored inside the loop, so it is added here.
    map[dayRange] = currentGroup.toMutableList()

    return map
}
