/*
 * Holds the chart settings as ChartParamsData and converts between it and the transport-side
 * ChartParams, ChartMetrics.ChartType and ChartAggregationPeriodEnum types. Chart types map one to
 * one in both directions, with exhaustive when blocks that stop compiling if a constant is added
 * to either side. Periods map by name; unrecognized enum values become UNKNOWN, and UNKNOWN goes
 * back through findByIndex(-1).
 */
package com.fenvetro.dxmarket.client.transport.chart

import androidx.compose.runtime.Stable
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum

/**
 * Compose-stable pair of chart type and aggregation period, compared by value as a data class, so
 * two instances with equal fields are equal.
 */
@Stable
data class ChartParamsData(
    val chartType: ChartType,
    val period: ChartAggregationPeriod,
)

/**
 * Converts both fields of ChartParams; the period goes through ChartAggregationPeriodEnum.toData,
 * so an unrecognized period yields UNKNOWN rather than failing.
 */
fun ChartParams.toData(): ChartParamsData {
    val type = chartType.toData();
    val period = period.toData();
    return ChartParamsData(
        chartType = type,
        period = period,
    );
}

fun ChartMetrics.ChartType.toData(): ChartType {
    return when (this) {
        ChartMetrics.ChartType.TYPE_BAR -> ChartType.TYPE_BAR;
        ChartMetrics.ChartType.TYPE_CANDLE -> ChartType.TYPE_CANDLE;
        ChartMetrics.ChartType.TYPE_LINE -> ChartType.TYPE_LINE;
        ChartMetrics.ChartType.TYPE_AREA -> ChartType.TYPE_AREA;
        ChartMetrics.ChartType.TYPE_GRADIENT_AREA -> ChartType.TYPE_GRADIENT_AREA;
    }
}

/**
 * Inverse of ChartMetrics.ChartType.toData: TYPE_AREA maps to TYPE_AREA and back, so a round trip
 * returns the original value for all five types.
 */
fun ChartType.toTo(): ChartMetrics.ChartType {
    return when (this) {
        ChartType.TYPE_LINE -> ChartMetrics.ChartType.TYPE_LINE;
        ChartType.TYPE_BAR -> ChartMetrics.ChartType.TYPE_BAR;
        ChartType.TYPE_AREA -> ChartMetrics.ChartType.TYPE_AREA;
        ChartType.TYPE_CANDLE -> ChartMetrics.ChartType.TYPE_CANDLE;
        ChartType.TYPE_GRADIENT_AREA -> ChartMetrics.ChartType.TYPE_GRADIENT_AREA;
    }
}

/**
 * The else branch catches any period value not named above and maps it to UNKNOWN, so converting
 * back with toTo does not return the original value.
 */
fun ChartAggregationPeriodEnum.toData() : ChartAggregationPeriod {
    return when (this) {
        ChartAggregationPeriodEnum.AUTO -> ChartAggregationPeriod.AUTO;
        ChartAggregationPeriodEnum.MIN1 -> ChartAggregationPeriod.MIN1;
        ChartAggregationPeriodEnum.MIN5 -> ChartAggregationPeriod.MIN5;
        ChartAggregationPeriodEnum.MIN10 -> ChartAggregationPeriod.MIN10;
        ChartAggregationPeriodEnum.MIN15 -> ChartAggregationPeriod.MIN15;
        ChartAggregationPeriodEnum.MIN30 -> ChartAggregationPeriod.MIN30;
        ChartAggregationPeriodEnum.HOUR1 -> ChartAggregationPeriod.HOUR1;
        ChartAggregationPeriodEnum.HOUR2 -> ChartAggregationPeriod.HOUR2;
        ChartAggregationPeriodEnum.HOUR4 -> ChartAggregationPeriod.HOUR4;
        ChartAggregationPeriodEnum.HOUR6 -> ChartAggregationPeriod.HOUR6;
        ChartAggregationPeriodEnum.HOUR8 -> ChartAggregationPeriod.HOUR8;
        ChartAggregationPeriodEnum.DAY -> ChartAggregationPeriod.DAY;
        ChartAggregationPeriodEnum.WEEK -> ChartAggregationPeriod.WEEK;
        ChartAggregationPeriodEnum.MONTH -> ChartAggregationPeriod.MONTH;
        ChartAggregationPeriodEnum.YEAR -> ChartAggregationPeriod.YEAR;
        else -> ChartAggregationPeriod.UNKNOWN;
    }
}

/**
 * For the fifteen named periods this reverses toData, e.g. MIN15 maps to MIN15 and back; UNKNOWN
 * is the only subtype left for the else branch.
 */
fun ChartAggregationPeriod.toTo() : ChartAggregationPeriodEnum {
    return when (this) {
        ChartAggregationPeriod.AUTO -> ChartAggregationPeriodEnum.AUTO;
        ChartAggregationPeriod.MIN1 -> ChartAggregationPeriodEnum.MIN1;
        ChartAggregationPeriod.MIN5 -> ChartAggregationPeriodEnum.MIN5;
        ChartAggregationPeriod.MIN10 -> ChartAggregationPeriodEnum.MIN10;
        ChartAggregationPeriod.MIN15 -> ChartAggregationPeriodEnum.MIN15;
        ChartAggregationPeriod.MIN30 -> ChartAggregationPeriodEnum.MIN30;
        ChartAggregationPeriod.HOUR1 -> ChartAggregationPeriodEnum.HOUR1;
        ChartAggregationPeriod.HOUR2 -> ChartAggregationPeriodEnum.HOUR2;
        ChartAggregationPeriod.HOUR4 -> ChartAggregationPeriodEnum.HOUR4;
        ChartAggregationPeriod.HOUR6 -> ChartAggregationPeriodEnum.HOUR6;
        ChartAggregationPeriod.HOUR8 -> ChartAggregationPeriodEnum.HOUR8;
        ChartAggregationPeriod.DAY -> ChartAggregationPeriodEnum.DAY;
        ChartAggregationPeriod.WEEK -> ChartAggregationPeriodEnum.WEEK;
        ChartAggregationPeriod.MONTH -> ChartAggregationPeriodEnum.MONTH;
        ChartAggregationPeriod.YEAR -> ChartAggregationPeriodEnum.YEAR;
        else -> ChartAggregationPeriodEnum().findByIndex(-1);
    }
}
