/*
 * Event with no data beyond its source; processBy routes it to the InvalidateEvent overload, which
 * DefaultUIEventProcessor answers with false.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class InvalidateEvent extends AbstractUIEvent {
    public InvalidateEvent(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor handler) {
        return handler.process(this);
    }
}
