/*
 * Wraps a platform study plot descriptor as an IStudyPlotTO, passing name, type, color and shift
 * straight through.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

public class StudyPlotTOAdapter implements IStudyPlotTO {

    /**
     * Public and not final, so callers can replace the wrapped descriptor in place.
     */
    public StudyPlotTO study;

    public StudyPlotTOAdapter(StudyPlotTO study) {
        this.study = study;
    }

    @Override
    public String getName() {
        return study.getName();
    }

    @Override
    public StudyPlotTypeEnum getType() {
        return study.getType();
    }

    @Override
    public int getColorIndex() {
        // Returns the descriptor's stored color value unchanged.
        return study.getColor();
    }

    @Override
    public int getShift() {
        return study.getShift();
    }
}
