/*
 * Holds the settings a horizontal grid drawer reads (drawer, value range, metrics, sizes, offsets
 * and label switches) and formats a grid value as label text. Every field but the formatter is
 * mutable and stays null, 0 or false until its setter runs; the formatter is fixed at
 * construction.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.client.model.util.BaseDecimalFormatter;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.common.api.Decimal;

import javax.annotation.Nonnull;

public class HorizontalGridContext {
    private ChartGraphics drawer;
    private ValueRange range;
    private ChartMetrics metrics;
    private int gridHeight;
    private int gridWidth;
    private int topOffset;
    private int bottomOffset;
    private boolean drawLabels;
    private ChartDataSource source;
    /**
     * The only field that cannot change after construction; it is required to be non-null.
     */
    private final DecimalFormatter labelTextFormatter;
    private int labelAreaWidth;
    private int gridOffset;
    /**
     * Chooses where getLabelText takes its precision from; false until set.
     */
    private boolean useInstrumentPrecision;
    private int candleWidth;
    private boolean gridLinesDashed;

     /**
      * Falls back to a BaseDecimalFormatter for label text.
      */
     public HorizontalGridContext() {
        this(new BaseDecimalFormatter());
    }

     public HorizontalGridContext(@Nonnull DecimalFormatter labelTextFormatter) {
        this.labelTextFormatter = labelTextFormatter;
    }

    public ChartGraphics getDrawer() {
        return drawer;
    }

    public void setDrawer(ChartGraphics drawer) {
        this.drawer = drawer;
    }

    public ValueRange getRange() {
        return range;
    }

    public void setRange(ValueRange range) {
        this.range = range;
    }

    public ChartMetrics getMetrics() {
        return metrics;
    }

    public void setMetrics(ChartMetrics metrics) {
        this.metrics = metrics;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public ChartDataSource getSource() {
        return source;
    }

    public void setSource(ChartDataSource source) {
        this.source = source;
    }

    /**
     * Formats a grid value through the formatter. With useInstrumentPrecision set, both precision
     * arguments come from the source, which must then be set; otherwise the fixed 2 and 4 are
     * passed and the source is never read.
     */
    public String getLabelText(double value) {
        int instrumentPrecision = useInstrumentPrecision ? source.getInstrumentPrecision() : 2;
        int precision = useInstrumentPrecision ? instrumentPrecision : 4;
        return labelTextFormatter.formatLongDecimal(Decimal.compose(value, instrumentPrecision, precision));
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public int getLabelAreaWidth() {
        return labelAreaWidth;
    }

    public void setLabelAreaWidth(int labelAreaWidth) {
        this.labelAreaWidth = labelAreaWidth;
    }

    public int getGridOffset() {
        return gridOffset;
    }

    public void setGridOffset(int gridOffset) {
        this.gridOffset = gridOffset;
    }

    public boolean isUseInstrumentPrecision() {
        return useInstrumentPrecision;
    }

    public void setUseInstrumentPrecision(boolean useInstrumentPrecision) {
        this.useInstrumentPrecision = useInstrumentPrecision;
    }

    public int getCandleWidth() {
        return candleWidth;
    }

    public void setCandleWidth(int candleWidth) {
        this.candleWidth = candleWidth;
    }

    public boolean isGridLinesDashed() {
        return gridLinesDashed;
    }

    public void setGridLinesDashed(boolean gridLinesDashed) {
        this.gridLinesDashed = gridLinesDashed;
    }
}
