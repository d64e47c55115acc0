package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

import java.util.List;

/**
 * Loads chart data for an instrument, range and period with the given indicators.
 */
public interface ChartDataListener {
    void loadData(InstrumentTO instrument, ChartRangeEnum range, ChartAggregationPeriodEnum period, List<Study> indicators);
}
