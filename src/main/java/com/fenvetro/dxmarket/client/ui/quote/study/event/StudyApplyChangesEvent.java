/*
 * An event that carries a study code; setStudyCode lets a handler stamp the code onto the event,
 * and processBy hands the event to a processor.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class StudyApplyChangesEvent extends AbstractUIEvent implements StudyCodeEvent {

    public String studyCode;

    public StudyApplyChangesEvent(Object source) {
        super(source);
    }

    @Override
    public void setStudyCode(String code) {
        studyCode = code;
    }

    /**
     * Passing this picks the processor's overload for StudyApplyChangesEvent, so processors need
     * no instanceof checks.
     */
    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
