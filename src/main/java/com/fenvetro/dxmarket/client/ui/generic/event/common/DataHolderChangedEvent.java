/*
 * Event pairing a DataHolder with a string key, both stored as given; processBy routes it to the
 * DataHolderChangedEvent overload, and holder has no getter, so handlers read the public field.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class DataHolderChangedEvent extends AbstractUIEvent {
    public final DataHolder holder;
    public final String key;

    public DataHolderChangedEvent(Object source, DataHolder holder, String key) {
        super(source);
        this.holder = holder;
        this.key = key;
    }

    @Override
    public boolean processBy(UIEventProcessor handler) {
        return handler.process(this);
    }

    public String getKey() {
        return key;
    }
}
