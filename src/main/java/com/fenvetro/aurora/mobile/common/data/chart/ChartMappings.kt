package com.fenvetro.aurora.mobile.common.data.chart

import app.ui.Bar
import app.ui.mapping
import app.ui.toAmount
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO

/** A chart's columns (time, open, high, low, close, volume) as its bars, in the server's order. */
internal fun chartBarsMapping() = mapping(ChartTO::class, List::class) { _, chart ->
    List(chart.timestamp.size) { i ->
        Bar(
            chart.timestamp.getLong(i),
            chart.high.getLong(i).toAmount(),
            chart.low.getLong(i).toAmount(),
            chart.open.getLong(i).toAmount(),
            chart.close.getLong(i).toAmount(),
            chart.volume.getLong(i).toAmount(),
        )
    }
}

/** A bar period as the server's aggregation of the same name. */
internal fun aggregationMapping() = mapping(Period::class, ChartAggregationPeriodEnum::class) { _, period ->
    ChartAggregationPeriodEnum.BY_NAME[period.name] as ChartAggregationPeriodEnum
}
