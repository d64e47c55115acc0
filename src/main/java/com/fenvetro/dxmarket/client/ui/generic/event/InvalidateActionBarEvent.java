package com.fenvetro.dxmarket.client.ui.generic.event;

import app.ui.ScreenEventHandler;

/**
 * Asks handlers to redraw the action bar.
 */
public class InvalidateActionBarEvent extends AbstractUIEvent {
    public InvalidateActionBarEvent(Object source) {
        super(source);
    }

    @Override
    public boolean accept(ScreenEventHandler handler) {
        // Double dispatch: the event picks its own handler method.
        return handler.handleInvalidateActionBarEvent(this);
    }
}
