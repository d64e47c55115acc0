package com.fenvetro.dxmarket.client.transport.chart

import androidx.compose.runtime.Stable

/**
 * Both fields are stable types, which lets Compose skip recomposition when an equal instance is
 * passed.
 */
@Stable
data class ChartParamsData(
    val chartType: ChartType,
    val period: ChartAggregationPeriod,
)
