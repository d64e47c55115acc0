/*
 * Collapses per-day financing records into one AggregatedFinancingItem for each day-of-week range.
 * Each item takes its values from the first record in its group, as grouped by groupByDayOfWeek
 * with the given locale.
 */
@file:JvmName("FinancingWidgetExchangeKt")

package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.dxmarket.client.transport.statistics.model.DayFinancingData
import com.fenvetro.dxmarket.client.transport.statistics.model.groupByDayOfWeek
import java.util.Locale

fun List<DayFinancingData>.toAggregatedData(
    locale: Locale = Locale.getDefault()
): List<AggregatedFinancingItem> =
    this.groupByDayOfWeek(locale).mapValues { (_, values) ->
        values[0]
    }.map {
        AggregatedFinancingItem(
            dayOfWeekRange = it.key,
            shortValue = it.value.shortValue,
            longValue = it.value.longValue,
            financingMode = it.value.financingMode
        )
    }
