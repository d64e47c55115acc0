/*
 * Mutable holder of what a legend drawer needs: the study data to list, the graphics to draw on,
 * the chart metrics and the grid width. Nothing is set at construction, so each field is null or 0
 * until its setter runs.
 */
package com.fenvetro.dxmarket.client.model.chart;

public class LegendContext {
    private ChartStudyData[] data;
    private ChartGraphics drawer;
    private ChartMetrics metrics;
    private int gridWidth;

    public ChartStudyData[] getData() {
        return data;
    }

    public void setData(ChartStudyData[] data) {
        this.data = data;
    }

    public ChartGraphics getDrawer() {
        return drawer;
    }

    public void setDrawer(ChartGraphics drawer) {
        this.drawer = drawer;
    }

    public ChartMetrics getMetrics() {
        return metrics;
    }

    public void setMetrics(ChartMetrics metrics) {
        this.metrics = metrics;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }
}
