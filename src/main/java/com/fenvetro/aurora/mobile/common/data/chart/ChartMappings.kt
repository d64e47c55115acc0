package com.fenvetro.aurora.mobile.common.data.chart

import app.ui.Bar
import app.ui.mapping
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO

/** A chart's columns (time, then open, high, low, close and volume, which hold doubles) as its bars, in the server's order. */
internal fun chartBarsMapping() = mapping(ChartTO::class, List::class) { _, chart ->
    List(chart.timestamp.size) { i ->
        Bar(
            chart.timestamp.getLong(i),
            Decimal.valueOf(chart.high.getDouble(i)),
            Decimal.valueOf(chart.low.getDouble(i)),
            Decimal.valueOf(chart.open.getDouble(i)),
            Decimal.valueOf(chart.close.getDouble(i)),
            Decimal.valueOf(chart.volume.getDouble(i)),
        )
    }
}

/** A bar period as the server's aggregation of the same name. */
internal fun aggregationMapping() = mapping(Period::class, ChartAggregationPeriodEnum::class) { _, period ->
    ChartAggregationPeriodEnum.BY_NAME[period.name] as ChartAggregationPeriodEnum
}
