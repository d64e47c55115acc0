/*
 * Produces a fake chart with one synthetic study built from a study description.
 * setStudyDescription wraps each plot descriptor, generates study values for the fixed 100 candles
 * and builds a matching close series. getClose and getStudyWithIndex then read these, while the
 * other price, time and quote getters return fixed zeros or defaults. updateStudyPlot swaps a
 * plot's descriptor without regenerating values. setStudyDescription must be called before the
 * study, close or update methods.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.pipestone.api.util.LongListTO;

import java.util.ArrayList;

public class MockStudyChartDataSource implements ChartDataSource {

    private MockChartStudyData studyData;
    private StudyDescriptionTO studyDescription;
    /**
     * Close prices are stored as double bits with addBits and read back with getBits.
     */
    private LongListTO mainChartValues = new LongListTO();

    public StudyDescriptionTO getStudyDescription() {
        return studyDescription;
    }

    public void setStudyDescription(StudyDescriptionTO studyDescription) {
        this.studyDescription = studyDescription;
        ArrayList plots = new ArrayList();
        for (int i = 0; i < studyDescription.getPlots().size(); i++) {
            StudyPlotTO plotTO = (StudyPlotTO) (studyDescription.getPlots().get(i));
            plots.add(new StudyPlotTOAdapter(plotTO));
        }
        // Each plot gets size() = 100 generated values.
        studyData = new MockChartStudyData(plots, size());
        for (int i = 0; i < size(); i++) {
            double randomErr = Math.random() * 10 - 5;
            // j is half the plot count, so with 2 plots j = 1 and close i is sqrt(5i) + 15 ± 5; at
            // i = 20 that gives 25 ± 5, which places the line among the plot curves.
            double j = (double) studyData.getPlotCount() / 2;
            double value = Math.sqrt(i * 5) * j + 15 * j + randomErr;
            mainChartValues.addBits(value);
        }
    }

    public void updateStudyPlot(StudyPlotTO plot, int n) {
        // An index at or beyond the description's plot count is ignored rather than passed to the
        // study data.
        if (n < studyDescription.getPlots().size()) {
            StudyPlotTOAdapter plotTOAdapter = new StudyPlotTOAdapter(plot);
            studyData.setPlot(plotTOAdapter, n);
        }
    }

    @Override
    public int size() {
        // This fixed length also sizes the generated series.
        return 100;
    }

    @Override
    public double getOpen(int idx) {
        return 0;
    }

    @Override
    public double getHigh(int idx) {
        return 0;
    }

    @Override
    public double getLow(int idx) {
        return 0;
    }

    @Override
    public double getClose(int idx) {
        return mainChartValues.getBits(idx);
    }

    @Override
    public double getVolume(int idx) {
        return 0;
    }

    @Override
    public long getTimestamp(int idx) {
        return 0;
    }

    @Override
    public int getInstrumentPrecision() {
        return 0;
    }

    @Override
    public int getStudyCount() {
        return 1;
    }

    @Override
    public InstrumentTO getInstrument() {
        return InstrumentTO.DEFAULT;
    }

    @Override
    public ChartStudyData getStudyWithIndex(int i) {
        // The same study is returned for any index, matching a study count of one.
        return studyData;
    }

    @Override
    public String getError() {
        return null;
    }

    @Override
    public QuoteDirection getLastDirection() {
        return QuoteDirection.NONE;
    }

    @Override
    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return null;
    }

    @Override
    public double getLast() {
        return 0;
    }

}
