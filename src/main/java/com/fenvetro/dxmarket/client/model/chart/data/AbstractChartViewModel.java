/*
 * Base chart view model that shares a ChartParams object with its subclasses and writes its
 * decisions back into it. It settles the candle width from autoscale mode and the data size, sets
 * whether the chart follows new data from the last visible candle, and handles a double tap.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;

public abstract class AbstractChartViewModel implements ChartViewModel {

    private final ChartParams params;
    private final ChartDataSource chartDataSource;

    public AbstractChartViewModel(ChartParams params, ChartDataSource chartDataSource) {
        this.params = params;
        this.chartDataSource = chartDataSource;
    }

    protected ChartDataSource getDataSource() {
        return chartDataSource;
    }

    @Override
    public int checkCandleWidth(int value, ChartMetrics chartMetrics, int chartWidth, boolean ignoreAutoscale) {
        int size = chartDataSource.size();
        if (size == 0) {
            return chartMetrics.getDefaultCandleWidth();
        } else if (ignoreAutoscale || !params.isAutoscaleMode()) {
            params.setAutoscaleMode(false);
        } else {
            value = (int) Math.max(Math.ceil((double) chartWidth / size), chartMetrics.getDefaultCandleWidth());
        }
        value = Math.min(Math.max(value, chartMetrics.getMinimumCandleWidth()), chartMetrics.getMaximumCandleWidth());
        params.setCandleWidth(value);
        return value;
    }

    @Override
    public void lastVisibleCandleUpdated(int candle) {
        // Following is on only when the given candle equals the data size, which getLastCandle
        // returns.
        params.setFollowNewData(candle == getLastCandle());
        params.setLastVisibleCandle(candle);
    }

    public void onDoubleTap() {
        // In view mode 2 a double tap scrolls to the last candle, which also turns following on;
        // in any other mode it toggles compact mode.
        if (params.getViewMode() == 2) {
            lastVisibleCandleUpdated(getLastCandle());
        } else {
            params.setCompactMode(!params.isCompactMode());
        }
    }

    private int getLastCandle() {
        return chartDataSource.size();
    }
}
