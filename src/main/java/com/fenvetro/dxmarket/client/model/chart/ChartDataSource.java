/*
 * Per-index access to a chart's bar series, addressed 0 to size() - 1, with open, high, low,
 * close, volume and timestamp getters, plus the latest price and its direction, aggregation
 * period, display precision, attached studies and an error text.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

public interface ChartDataSource {
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = -1;
    public static final int DIRECTION_NONE = 0;

    public InstrumentTO getInstrument();

    public int getInstrumentPrecision();

    public int getStudyCount();

    public ChartStudyData getStudyWithIndex(int index);

    public int size();

    /**
     * ChartCore treats a NaN from the price getters as a missing value and skips that index.
     */
    public double getClose(int index);

    public double getOpen(int index);

    public double getHigh(int index);

    public double getLow(int index);

    public long getTimestamp(int index);

    public double getLast();

    public QuoteDirection getLastDirection();

    public ChartAggregationPeriodEnum getAggregationPeriod();

    public String getError();

    public double getVolume(int index);
}
