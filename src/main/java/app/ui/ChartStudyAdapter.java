/*
 * Adapter that exposes a chart source through the ChartDataSource interface. Every per-bar and
 * per-study accessor calls source.getData() again, so indices refer to whatever data the source
 * holds at that moment, and the adapter keeps nothing of its own. Quote direction, precision,
 * aggregation period and last price are forwarded from the source itself.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class ChartStudyAdapter implements ChartDataSource {
    /**
     * Public and not final: reassigning it redirects every later call to the new source.
     */
    public ChartSource source;

    public ChartStudyAdapter(ChartSource source) {
        this.source = source;
    }

    @Override // app.ui.ChartDataSource
    public QuoteDirection getQuoteDirection() {
        return this.source.getQuoteDirection();
    }

    @Override // app.ui.ChartDataSource
    public int getPrecision() {
        return this.source.getPrecision();
    }

    @Override // app.ui.ChartDataSource
    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return this.source.getAggregationPeriod();
    }

    @Override // app.ui.ChartDataSource
    public double getOpen(int i) {
        return this.source.getData().getOpens().getDouble(i);
    }

    @Override // app.ui.ChartDataSource
    public long getTime(int i) {
        return this.source.getData().getTimes().getLong(i);
    }

    @Override // app.ui.ChartDataSource
    public double getHigh(int i) {
        return this.source.getData().getHighs().getDouble(i);
    }

    @Override // app.ui.ChartDataSource
    public double getLow(int i) {
        return this.source.getData().getLows().getDouble(i);
    }

    @Override // app.ui.ChartDataSource
    public double getLast() {
        return this.source.getLast();
    }

    @Override // app.ui.ChartDataSource
    public ChartStudy getStudy(int i) {
        // Pairs the study and its value list at the same index, so the studies list and the
        // study-values list are read as parallel lists.
        return new ChartStudyEntry((StudyTO) this.source.getData().getStudies().get(i), (ListTO) this.source.getData().getStudyValues().get(i));
    }

    @Override // app.ui.ChartDataSource
    public double getClose(int i) {
        return this.source.getData().getCloses().getDouble(i);
    }

    @Override // app.ui.ChartDataSource
    public int getStudyCount() {
        // The count comes from the studies list only, yet getStudy also indexes the study-values
        // list with each index below it.
        return this.source.getData().getStudies().size();
    }

    @Override // app.ui.ChartDataSource
    public double getVolume(int i) {
        return this.source.getData().getVolumes().getDouble(i);
    }

    @Override // app.ui.ChartDataSource
    public int size() {
        // Bar count taken from the data object; the per-bar accessors take indices below this.
        return this.source.getData().getSize();
    }
}
