/*
 * Renders a compact chart of the most recent candles into a ChartGraphics: background, a
 * horizontal line at the last close, optional volume bars, a gradient-filled price area and a dot
 * at the line's end. setSource must run before drawing, because it builds the DrawChartContext
 * that holds the visible index range and the price and volume ranges. setMetrics is also needed,
 * and setLoadingStr for the empty state. Each part is drawn after translating the graphics origin,
 * which is then translated back so the origin ends where it started.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.VolumeRange;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

import javax.annotation.Nonnull;

public class MiniChartDrawer {

    private ChartMetrics metrics;
    private ChartDataSource source;
    private String loadingStr;
    /**
     * Number of most recent candles shown; a source with fewer candles shows all of them.
     */
    private int tempCandlesCount = 28;
    private DrawChartContext chartContext;
    /**
     * Starts true, so an empty source shows the loading text until setLoading(false) is called.
     */
    private boolean loading = true;

    public void drawInContext(@Nonnull ChartGraphics g) {
        int allCandlesCount = source.size();
        int currentCandlesCount = Math.min(tempCandlesCount, allCandlesCount);
        g.setColor(metrics.getColorBackground());
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
        final int h = g.getHeight();
        final int w = g.getWidth();
        // An empty source draws only the background, plus centered loading text while loading;
        // this early return also keeps the step division below from dividing by zero.
        if (allCandlesCount == 0) {
            if (loading) {
                g.setColor(metrics.getColorAxisFont());
                g.drawString((g.getWidth() - g.getStringWidth(loadingStr)) / 2,
                        (g.getHeight() - g.getStringHeight(loadingStr)) / 2, loadingStr);
            }
            return;
        }
        final int maxi = allCandlesCount;
        // With 100 candles the range is 72 to 100, maxi being one past the last index as used by
        // maxi - 1 below; with 10 candles it is 0 to 10.
        int mini = Math.max(0, allCandlesCount - tempCandlesCount);
        chartContext.setIndexRange(mini, maxi);
        // Each candle gets an equal integer width: 280 px over 28 candles gives 10 px, and 290 px
        // also gives 10 px, leaving 10 px unused at the right.
        final int step = w / currentCandlesCount;
        int volumeHeight = (int) (h * metrics.getVolumeRatio());
        VolumeRange vr = chartContext.getVolumeRange();
        // Volume is drawn only when the metrics ask for it and the context has a properly scaled
        // volume range; otherwise the price area gets the full height.
        boolean drawVolume = metrics.shouldDrawVolume() &&
                vr != null &&
                vr.scaledProperly();
        // Price area height: with h=200 and a volume ratio of 0.2, volume takes 40 px and prices
        // get 160 px.
        int gh = drawVolume ? h - volumeHeight : h;
        // Y of the last candle's close within the price area, used as the vertical origin for the
        // last-price line and its dot.
        int lastCandleClose = chartContext.getPriceRange().
                getYbyPrice(source.getClose(maxi - 1), gh);
        // Moves the origin to the right end of the candle slots at the last close's height, so the
        // line can be drawn leftward from there.
        g.translate(step * currentCandlesCount, lastCandleClose);
        // Passing -w makes the line run from half a step left of the right end, the middle of the
        // last slot, across the whole width to the left.
        drawLastLine(g, -w, step);
        g.translate(-step * currentCandlesCount, -lastCandleClose);
        // Shifts the origin left by the context's first index in candle widths, so parts drawn by
        // candle index line up with the visible window; the shift is undone at the end.
        g.translate(-step * chartContext.firstIndex(), 0);
        if (drawVolume) {
            // Volume bars sit under the price area, so their origin moves down by gh and is
            // restored afterwards.
            g.translate(0, gh);
            ChartCore.drawVolumeWithGradient(chartContext, g, metrics, step, volumeHeight);
            g.translate(0, -gh);
        }
        drawGradientArea(g, chartContext, source.getLastDirection(), step, gh, volumeHeight);
        // From the shifted origin this lands at the same point used for the last line, so the dot
        // marks the middle of the last candle slot.
        g.translate(step * currentCandlesCount + step * chartContext.firstIndex(), lastCandleClose);
        drawLastLineEndpoint(g, source.getLastDirection(), step);
        // Together with the next translation, this returns the origin to where drawing began in
        // both x and y.
        g.translate(-step * currentCandlesCount + step * chartContext.firstIndex(), -lastCandleClose);
        g.translate(-step * chartContext.firstIndex(), 0);
    }

    private void drawGradientArea(@Nonnull ChartGraphics g,
                                  @Nonnull DrawChartContext cmp,
                                  @Nonnull QuoteDirection direction,
                                  int step,
                                  int gh,
                                  int volumeHeight) {
        // Colors come from the gradient-area metrics; either the gradient colors or the line color
        // can be replaced by the variant for the last quote direction.
        ChartMetrics.TypeGradientAreaMetrics tam = metrics.getTypeGradientAreaMetrics();
        int colorStart = tam.getGradientColorStart();
        int colorEnd = tam.getGradientColorEnd();
        int lineColor = tam.getLineColor();
        if (tam.isGradientAreaColorDependsOnDirection()) {
            colorStart = tam.getGradientColorStartDirection(direction);
            colorEnd = tam.getGradientColorEndDirection(direction);
        }

        ChartCore.drawGradientAreaPriceData(cmp, g, colorStart, colorEnd, tam.isLineColorDependsOnDirection()
                ? tam.getLineDirectionColor(direction) : lineColor, step, 0, gh, volumeHeight);
    }

    /**
     * w is the far x end of the line and is passed negative by drawInContext; y is 0 because the
     * caller has already moved the origin to the last close.
     */
    private void drawLastLine(ChartGraphics g, int w, int step) {
        g.setColor(metrics.getLastLineMetrics().getLastLineColor());
        g.drawLine(-step / 2, 0, w, 0);
    }

    private void drawLastLineEndpoint(@Nonnull ChartGraphics g,
                                      @Nonnull QuoteDirection direction,
                                      int step) {
        ChartMetrics.LastLineMetrics llm = metrics.getLastLineMetrics();
        int color = llm.getLastLineDotColor();
        // The dot color follows the quote direction when the metrics say so, otherwise the fixed
        // dot color is used.
        g.setColor(llm.isLastLineDotColorDependsOnDirection()
                ? llm.getLastLineDotDirectionColor(direction) : color);
        g.drawLastLineEndpoint(-step / 2, 0);
    }

    public ChartDataSource getSource() {
        return source;
    }

    public void setSource(ChartDataSource source) {
        this.source = source;
        // A new context is made per source, so ranges computed for a previous source are not
        // reused.
        chartContext = new DrawChartContext(source);
    }

    public ChartMetrics getMetrics() {
        return metrics;
    }

    public void setMetrics(ChartMetrics metrics) {
        this.metrics = metrics;
    }

    public String loadingStr() {
        return loadingStr;
    }

    public void setLoadingStr(String loadingStr) {
        this.loadingStr = loadingStr;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
