/*
 * A UI event that carries nothing beyond its source. processBy passes it with its own static type,
 * so the processor's most specific process overload is chosen and its boolean returned.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class SearchCancelledEvent extends AbstractUIEvent {

    public SearchCancelledEvent(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
