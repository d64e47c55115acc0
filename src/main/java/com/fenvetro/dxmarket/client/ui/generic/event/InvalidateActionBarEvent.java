/*
 * Source-only event whose processBy routes it to the InvalidateActionBarEvent overload;
 * DefaultUIEventProcessor declines it by answering false.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class InvalidateActionBarEvent extends AbstractUIEvent {
    public InvalidateActionBarEvent(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor handler) {
        return handler.process(this);
    }
}
