/*
 * Serves one symbol-details result as a chart data source. setSymbolDetailsResult stores the
 * result, expands its chart with deOptimize and resets the per-study cache. After that, the candle
 * getters read columns of the expanded chart by index. The last price, its direction and the
 * derived precision all use the quote field that matches the result's candle price, so they agree
 * with the candles being drawn. Studies are wrapped on first request and cached until the next
 * result arrives.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.CandlePriceEnum;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class LiveObjectMultiChartSource implements ChartDataSource {

    /**
     * Both start as the DEFAULT instances, so the candle and quote getters can be called before
     * any result is set.
     */
    private SymbolDetailsResultTO result = SymbolDetailsResultTO.DEFAULT;
    private ChartTO chart = ChartTO.DEFAULT;

    /**
     * One cached wrapper slot per study; the array is null until the first setSymbolDetailsResult,
     * so getStudyWithIndex needs that call first.
     */
    private ChartStudyData[] studyData;

    public void setSymbolDetailsResult(SymbolDetailsResultTO result) {
        this.result = result;
        chart = result.getChart().deOptimize();

        // This must follow the chart assignment because getStudyCount reads the new chart; the
        // fresh array also drops wrappers built for the previous result.
        studyData = new ChartStudyData[getStudyCount()];
    }

    @Override
    public int size() {
        return chart.getDataLength();
    }

    @Override
    public double getOpen(int i) {
        return chart.getOpen().getDouble(i);
    }

    @Override
    public double getHigh(int i) {
        return chart.getHigh().getDouble(i);
    }

    @Override
    public double getLow(int i) {
        return chart.getLow().getDouble(i);
    }

    @Override
    public double getClose(int i) {
        return chart.getClose().getDouble(i);
    }

    @Override
    public double getVolume(int i) {
        return chart.getVolume().getDouble(i);
    }

    @Override
    public long getTimestamp(int i) {
        return chart.getTimestamp().getLong(i);
    }

    @Override
    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return result.getAggregation();
    }

    @Override
    public InstrumentTO getInstrument() {
        return chart.getInstrument();
    }

    @Override
    public double getLast() {
        return Decimal.toDouble(getLastDecimal());
    }

    private long getLastDecimal() {
        QuoteTO q = result.getQuote();
        // LAST reads the last trade and ASK reads the ask; any other candle price falls back to
        // the bid.
        if (result.getCandlePrice().equals(CandlePriceEnum.LAST))
            return q.getLast();
        else if (result.getCandlePrice().equals(CandlePriceEnum.ASK))
            return q.getAsk();
        else return q.getBid();
    }

    @Override
    public QuoteDirection getLastDirection() {
        QuoteTO q = result.getQuote();
        if (result.getCandlePrice().equals(CandlePriceEnum.LAST))
            return q.getLastDirection();
        else if (result.getCandlePrice().equals(CandlePriceEnum.ASK))
            return q.getAskDirection();
        else return q.getBidDirection();
    }

    @Override
    public int getInstrumentPrecision() {
        long lastDecimal = getLastDecimal();
        // A zero price gives a default of 2 decimal places instead of asking Decimal for the
        // precision of zero.
        return lastDecimal == 0 ? 2 : Decimal.getPrecision(lastDecimal);
    }

    @Override
    public int getStudyCount() {
        return chart.getStudies().size();
    }

    @Override
    public ChartStudyData getStudyWithIndex(int i) {
        // Built on first request from the study descriptor and the value list at the same index,
        // then reused until the next result replaces the array.
        if (studyData[i] == null) {
            studyData[i] = new ChartStudyDataImpl((StudyTO) chart.getStudies().get(i),
                    (ListTO) chart.getMultiStudyValues().get(i));
        }
        return studyData[i];
    }

    @Override
    public String getError() {
        return "";
    }
}
