package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.List;

/**
 * Layer between model layer of the chart and the platform <br />
 * Converts chart indicators to the study descriptions used in chart requests
 */
public class IndicatorsChartRequesterAdapter {
    
    /**
     * The list is held by reference, so later changes by the owner show up in the next
     * getIndicators call.
     */
    private final List<Study> indicators;

    IndicatorsChartRequesterAdapter(List<Study> indicators) {
        this.indicators = indicators;
    }

    /**
     * Builds a new ListTO on every call, in the same order as the studies. An empty list gives an
     * empty ListTO.
     */
    public ListTO<StudyDescriptionTO> getIndicators() {
        ListTO result = new ListTO();
        
        for (Study study : indicators) {
            result.add(study.getStudyDescription());
        }
        
        return result;
    }

}
