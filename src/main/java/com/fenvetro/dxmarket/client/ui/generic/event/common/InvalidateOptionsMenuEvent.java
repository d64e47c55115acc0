package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import app.ui.ScreenEventHandler;

/**
 * Asks handlers to rebuild the options menu.
 */
public class InvalidateOptionsMenuEvent extends AbstractUIEvent {
    public InvalidateOptionsMenuEvent(Object source) {
        super(source);
    }

    @Override
    public boolean accept(ScreenEventHandler handler) {
        return handler.handleInvalidateOptionsMenuEvent(this);
    }
}
