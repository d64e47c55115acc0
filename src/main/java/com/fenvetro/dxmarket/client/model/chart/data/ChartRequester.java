/*
 * Declares a single call, request, which receives an instrument, a chart range, an aggregation
 * period and a list of study descriptions together.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.pipestone.api.util.ListTO;

public interface ChartRequester {

    void request(InstrumentTO instrument, ChartRangeEnum range,
                 ChartAggregationPeriodEnum period, ListTO<StudyDescriptionTO> studies);

}
