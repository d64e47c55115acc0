/*
 * Each chart aggregation interval, plus AUTO and UNKNOWN, is a singleton object of this sealed
 * class, so the compiler knows every subtype and when expressions match them by identity. @Stable
 * marks them for Compose.
 */
package com.fenvetro.dxmarket.client.transport.chart

import androidx.compose.runtime.Stable

/**
 * Aggregation period of data in charts.
 */
@Stable
sealed class ChartAggregationPeriod {
    @Stable
    object AUTO : ChartAggregationPeriod()

    @Stable
    object MIN1 : ChartAggregationPeriod()

    @Stable
    object MIN5 : ChartAggregationPeriod()

    @Stable
    object MIN10 : ChartAggregationPeriod()

    @Stable
    object MIN15 : ChartAggregationPeriod()

    @Stable
    object MIN30 : ChartAggregationPeriod()

    @Stable
    object HOUR1 : ChartAggregationPeriod()

    @Stable
    object HOUR2 : ChartAggregationPeriod()

    @Stable
    object HOUR4 : ChartAggregationPeriod()

    @Stable
    object HOUR6 : ChartAggregationPeriod()

    @Stable
    object HOUR8 : ChartAggregationPeriod()

    @Stable
    object DAY : ChartAggregationPeriod()

    @Stable
    object WEEK : ChartAggregationPeriod()

    @Stable
    object MONTH : ChartAggregationPeriod()

    @Stable
    object YEAR : ChartAggregationPeriod()

    /**
     * Returned by ChartAggregationPeriodEnum.toData for any value it does not name.
     */
    @Stable
    object UNKNOWN : ChartAggregationPeriod()
}
