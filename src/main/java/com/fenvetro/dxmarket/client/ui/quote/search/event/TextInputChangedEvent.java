/*
 * Holds the search text exactly as passed in, with no check, for the processor to read.
 */
package com.fenvetro.dxmarket.client.ui.quote.search.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * Carries the new text of a search input.
 */
public class TextInputChangedEvent extends AbstractUIEvent {
    private final String text;

    public TextInputChangedEvent(Object source, String text) {
        super(source);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        // Dispatches to the process overload chosen for this class and returns its result.
        return processor.process(this);
    }
}
