/*
 * Read-only view of one study parameter: its type, name and textual value.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;

public interface IStudyParameterTO {

    public StudyParameterTypeEnum getType();

    public String getName();

    public String getValue();
}
