/*
 * Serves chart data through the ChartDataSource interface by forwarding every call to a
 * ChartProvider. Bar data, the instrument and the studies are read from provider.getChart() on
 * each call. The last price, its direction and the precision come from the provider directly. No
 * chart is held here, so results follow whatever chart the provider returns at the time of the
 * call.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class LiveObjectChartSource implements ChartDataSource {

    private ChartProvider provider;

    public LiveObjectChartSource(ChartProvider provider) {
        this.provider = provider;
    }

    public int size() {
        return provider.getChart().getDataLength();
    }

    public double getOpen(int index) {
        // Each price series is a separate list on the chart, read by bar index.
        return provider.getChart().getOpen().getDouble(index);
    }

    public double getHigh(int index) {
        return provider.getChart().getHigh().getDouble(index);
    }

    public double getLow(int index) {
        return provider.getChart().getLow().getDouble(index);
    }

    public double getClose(int index) {
        return provider.getChart().getClose().getDouble(index);
    }

    public double getVolume(int index) {
        return provider.getChart().getVolume().getDouble(index);
    }

    public long getTimestamp(int index) {
        return provider.getChart().getTimestamp().getLong(index);
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return provider.getAggregationPeriod();
    }

    public InstrumentTO getInstrument() {
        return provider.getChart().getInstrument();
    }

    public double getLast() {
        return provider.getLast();
    }

    public QuoteDirection getLastDirection() {
        return provider.getLastDirection();
    }

    public int getInstrumentPrecision() {
        return provider.getInstrumentPrecision();
    }

    public int getStudyCount() {
        return provider.getChart().getStudies().size();
    }

    public ChartStudyData getStudyWithIndex(int i) {
        // Study i is paired with the values at the same position in getMultiStudyValues, so i must
        // be valid in both lists and their order must match.
        return new ChartStudyDataImpl((StudyTO) provider.getChart().getStudies().get(i), (ListTO) provider.getChart().getMultiStudyValues().get(i));
    }

    public String getError() {
        // This source reports no error; getError returns null.
        return null;
    }
}
