package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;

/**
 * Makes the study of an indicator from its stored name.
 */
public class IndicatorFactory {
    public Study create(String name) {
        StudyDescriptionTO description = new StudyDescriptionTO();
        description.name = name;
        return new Study(description);
    }
}
