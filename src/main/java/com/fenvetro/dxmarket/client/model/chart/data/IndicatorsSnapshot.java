package com.fenvetro.dxmarket.client.model.chart.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An unchangeable copy of the indicators at the time a load is requested.
 */
public class IndicatorsSnapshot {
    private final List<Study> indicators;

    public IndicatorsSnapshot(List<Study> indicators) {
        this.indicators = Collections.unmodifiableList(new ArrayList<>(indicators));
    }

    public List<Study> getIndicators() {
        return indicators;
    }
}
