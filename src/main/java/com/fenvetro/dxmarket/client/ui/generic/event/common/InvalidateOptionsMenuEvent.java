/*
 * Source-only event routed by processBy to the InvalidateOptionsMenuEvent overload of whichever
 * UIEventProcessor is passed in, with no payload to read.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class InvalidateOptionsMenuEvent extends AbstractUIEvent {
    public InvalidateOptionsMenuEvent(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor handler) {
        return handler.process(this);
    }
}
