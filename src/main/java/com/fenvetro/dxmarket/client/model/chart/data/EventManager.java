package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * Receives the changes of a ChartParams: selection, portfolio and protections view, trades and
 * levels visibility, data, instrument and chart type.
 */
public interface EventManager {
    void onSelectionChanged();

    void onPortfolioHidden();

    void onPortfolioViewChanged(ChartParams.PortfolioViewMode portfolioViewMode);

    void onProtectionsViewChanged(ChartParams.ProtectionsViewMode protectionsViewMode);

    void onTradesVisibilityChanged();

    void onLevelsVisibilityChanged();

    void onDataChanged();

    void onInstrumentChanged();

    void onDataReloading();

    void onChartTypeChanged();
}
