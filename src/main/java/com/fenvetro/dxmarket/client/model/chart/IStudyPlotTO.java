/*
 * Read-only view of one study plot: name, type, color index and shift.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

public interface IStudyPlotTO {
    String getName();
    StudyPlotTypeEnum getType();
    int getColorIndex();
    int getShift();
}
