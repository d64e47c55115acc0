/*
 * Pairs a study description with an enabled flag, and new studies start enabled. The copy
 * constructor builds a new Study from a clone() of the other study's description, then copies its
 * enabled flag. getParameterString joins the current parameter values into one string.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;

public class Study {

    private StudyDescriptionTO study;
    private boolean enabled;

    public Study(StudyDescriptionTO study) {
        this.study = study;
        this.enabled = true;
    }

    public Study(Study anotherStudy) {
        this((StudyDescriptionTO) anotherStudy.getStudyDescription().clone());
        this.enabled = anotherStudy.enabled;
    }

    public String getParameterString() {
        StringBuilder sb = new StringBuilder();

        // Each parameter range's value is appended, with ", " before every value but the first.
        // Values 14 and 3 give "14, 3", and no parameters give an empty string.
        for (int i = 0; i < study.getParameterRanges().size(); i++) {
            StudyParameterTO studyParameter = ((StudyParameterRangeTO) study.getParameterRanges().get(i)).getValue();
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(studyParameter.getValue());
        }


        return sb.toString();
    }

    public StudyDescriptionTO getStudyDescription() {
        return study;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
