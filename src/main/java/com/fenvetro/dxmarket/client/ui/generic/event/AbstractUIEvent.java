/*
 * Stores the event's source exactly as passed, null included, for getSource to return.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

public abstract class AbstractUIEvent implements UIEvent {
    public final Object source;

    public AbstractUIEvent(Object source) {
        this.source = source;
    }

    @Override
    public Object getSource() {
        return source;
    }
}
