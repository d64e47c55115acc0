package com.fenvetro.dxmarket.client.ui.quote.study.event;

/**
 * An event that takes the study code of the chart profile it passes through.
 */
public interface StudyCodeEvent {
    void setStudyCode(String code);
}
