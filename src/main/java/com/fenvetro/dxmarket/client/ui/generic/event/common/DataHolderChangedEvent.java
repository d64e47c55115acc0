package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import app.ui.BaseViewModel;
import app.ui.ScreenEventHandler;

/**
 * Reports that a view model changed; key names the changed entry and may be null.
 */
public class DataHolderChangedEvent extends AbstractUIEvent {
    public final BaseViewModel holder;
    public final String key;

    public DataHolderChangedEvent(Object source, BaseViewModel holder, String key) {
        super(source);
        this.holder = holder;
        this.key = key;
    }

    @Override
    public boolean accept(ScreenEventHandler handler) {
        return handler.handleDataHolderChangedEvent(this);
    }

    public String getKey() {
        return key;
    }
}
