package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * A chart state whose selection can be reset to the default and reloaded.
 */
public interface ChartResettable {
    void resetSelection();
}
