/*
 * Supplies the same data as ChartInfoProvider for one chart without an instrument id, with the
 * direction given as a QuoteDirection.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

public interface ChartProvider {

    ChartTO getChart();

    ChartAggregationPeriodEnum getAggregationPeriod();

    double getLast();

    QuoteDirection getLastDirection();

    int getInstrumentPrecision();

}
