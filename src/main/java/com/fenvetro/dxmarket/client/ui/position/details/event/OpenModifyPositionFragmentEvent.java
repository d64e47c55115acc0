/*
 * Carries one position from its source to whichever UI event processor handles it.
 */
package com.fenvetro.dxmarket.client.ui.position.details.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

/**
 * Asks to open the modify-position editor for the given position.
 */
public class OpenModifyPositionFragmentEvent extends AbstractUIEvent {
    private final PositionTO position;

    public OpenModifyPositionFragmentEvent(Object source, PositionTO position) {
        super(source);
        this.position = position;
    }

    public PositionTO getPosition() {
        return position;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        // Double dispatch: the call picks the process overload that matches this class at compile
        // time and returns the processor's answer.
        return processor.process(this);
    }
}
