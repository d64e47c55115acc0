/*
 * Looks up chart data per instrument id: the chart, its aggregation period, the last price, its
 * direction as an int, and the precision.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;

public interface ChartInfoProvider {

    ChartTO getChart(String instrumentId);

    ChartAggregationPeriodEnum getAggregationPeriod(String instrumentId);

    double getLast(String instrumentId);

    int getLastDirection(String instrumentId);

    int getInstrumentPrecision(String instrumentId);

}
