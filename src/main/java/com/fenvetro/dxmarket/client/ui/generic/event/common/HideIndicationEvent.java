/*
 * Event naming which indication should stop. Receivers read the type from getAction, and processBy
 * routes the event to the HideIndicationEvent overload. GenericListAdapter.hideProgress fires it
 * with the adapter as source.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;

/**
 * It tells to any interested listeners that exist any indicator that need to stop.
 */
public class HideIndicationEvent extends AbstractUIEvent {

    /**
     * Fixed at construction; the constructor does not reject null.
     */
    private final IndicationType action;

    public HideIndicationEvent(Object source, IndicationType action) {
        super(source);
        this.action = action;
    }

    public IndicationType getAction() {
        return action;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }

}
