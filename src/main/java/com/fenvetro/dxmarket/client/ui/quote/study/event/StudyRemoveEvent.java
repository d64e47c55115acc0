/*
 * Requests removal of a study and carries the indicator's index alongside the event source.
 * processBy calls the processor overload matching this exact type and returns that call's boolean
 * result.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class StudyRemoveEvent extends AbstractUIEvent {
    /**
     * Stored exactly as given. No range check happens here.
     */
    private final int indicatorIndex;

    public StudyRemoveEvent(Object source, int indicatorIndex) {
        super(source);
        this.indicatorIndex = indicatorIndex;
    }

    public int getIndicatorIndex() {
        return indicatorIndex;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
