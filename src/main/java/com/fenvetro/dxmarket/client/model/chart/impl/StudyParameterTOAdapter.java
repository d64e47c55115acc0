/*
 * Wraps a platform study parameter so it can be used through IStudyParameterTO. Name, type and
 * value are each read from the wrapped parameter on every call.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.IStudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;

class StudyParameterTOAdapter implements IStudyParameterTO {

    /**
     * Set once in the constructor; the adapter holds no other state.
     */
    private StudyParameterTO parameterTO;

    public StudyParameterTOAdapter(StudyParameterTO parameterTO) {
        this.parameterTO = parameterTO;
    }

    @Override
    public String getName() {
        return parameterTO.getName();
    }

    @Override
    public StudyParameterTypeEnum getType() {
        return parameterTO.getType();
    }

    @Override
    public String getValue() {
        return parameterTO.getValue();
    }
}
