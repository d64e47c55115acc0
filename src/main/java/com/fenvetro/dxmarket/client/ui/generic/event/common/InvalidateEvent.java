package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import app.ui.ScreenEventHandler;

/**
 * Asks handlers to refresh the screen content.
 */
public class InvalidateEvent extends AbstractUIEvent {
    public InvalidateEvent(Object source) {
        super(source);
    }

    @Override
    public boolean accept(ScreenEventHandler handler) {
        return handler.handleInvalidateEvent(this);
    }
}
