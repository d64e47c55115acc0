package com.fenvetro.dxmarket.client.ui.quote.study.event;

/**
 * An event that carries the code of the study it applies to; BaseStudyFragment stamps the code on
 * every such event that passes through it.
 */
public interface StudyCodeEvent {
    void setStudyCode(String code);
}
