/*
 * Read-only view of the chart's bar limit, scale, chart type, visibility and view-mode settings,
 * which ChartParams implements by returning its fields directly.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;

public interface ChartParamsView {

    boolean isUnlimited();

    boolean isLevelsVisible();

    boolean isTradesVisible();

    int getBarLimit();

    int getScale();

    boolean isPortfolioVisible();

    ChartMetrics.ChartType getChartType();

    ChartParams.ProtectionsViewMode getProtectionsViewMode();

    ChartParams.PortfolioViewMode getPortfolioViewMode();

}
