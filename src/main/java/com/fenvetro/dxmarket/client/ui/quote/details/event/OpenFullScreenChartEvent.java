/*
 * A UI event carrying only its source that asks to open the full-screen chart; processBy hands it
 * to the processor's overload for this type.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class OpenFullScreenChartEvent extends AbstractUIEvent {

    public OpenFullScreenChartEvent(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
