/*
 * Supplies chart data from a chart and a quote that are set separately. The aggregation period is
 * fixed. The last price comes from the quote's last field, while its direction comes from the bid
 * direction. Both setters must run before the getters, because the fields start null.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class MiniChartProvider implements ChartProvider {

    private ChartTO chart;
    private QuoteTO quote;

    public void setChart(ChartTO chart) {
        this.chart = chart;
    }

    public void setQuote(QuoteTO quote) {
        this.quote = quote;
    }

    @Override
    public ChartTO getChart() {
        return chart;
    }

    @Override
    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return ChartAggregationPeriodEnum.HOUR6;
    }

    @Override
    public double getLast() {
        return Decimal.toDouble(quote.getLast());
    }

    @Override
    public QuoteDirection getLastDirection() {
        return quote.getBidDirection();
    }

    @Override
    public int getInstrumentPrecision() {
        // Precision comes from the quote's instrument rather than from the price value.
        return quote.getInstrument().getPrecision();
    }

}
