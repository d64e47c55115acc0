/*
 * Holds study names in memory: restoreState replaces them from ChartPreferences, saveState writes
 * them back, and getIndicatorMetas hands out a copy.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The indicators of a chart, kept as study names and stored as one comma-separated value.
 */
public class IndicatorStore {
    private final ChartParams params;
    private final EventManager listener;
    private final List<String> indicatorMetas = new ArrayList<>();

    public IndicatorStore(ChartParams params, EventManager listener) {
        this.params = params;
        this.listener = listener;
    }

    public List<String> getIndicatorMetas() {
        return new ArrayList<>(indicatorMetas);
    }

    /**
     * Clearing first stops a repeated restore from appending. The empty check matters because
     * "".split(",") gives one empty name, while "a,b" gives [a, b].
     */
    public void restoreState(ChartPreferences settings) {
        indicatorMetas.clear();
        String stored = settings.getIndicators("");
        if (!stored.isEmpty()) {
            indicatorMetas.addAll(Arrays.asList(stored.split(",")));
        }
    }

    public void saveState(ChartPreferences settings) {
        settings.putIndicators(String.join(",", indicatorMetas));
    }
}
