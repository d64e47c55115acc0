package com.fenvetro.dxmarket.client.model.chart;

/**
 * One study drawn on a chart: its plots with their values, its parameters and how it is laid out.
 */
public interface ChartStudyData {
    String getName();

    boolean isOverlaying();

    int getPlotCount();

    IStudyPlotTO getPlot(int index);

    int getCloudCount();

    IStudyCloudTO getCloud(int index);

    int getParameterCount();

    IStudyParameterTO getParameter(int index);

    boolean isEmpty();

    double getPlotValue(int plotIndex, int index);

    int getPlotWidth();

    int getStudyScale();
}
