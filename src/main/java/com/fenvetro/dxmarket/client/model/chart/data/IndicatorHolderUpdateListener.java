package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * Told by IndicatorsHolder each time its list of studies changes (added, removed or committed).
 */
public interface IndicatorHolderUpdateListener {
    void indicatorHolderDataUpdated();
}
