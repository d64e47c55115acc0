/*
 * Abstract view controller whose event handling first offers each event to a fixed text-input
 * processor and otherwise defers to the base controller. The processor's handler for
 * TextInputChangedEvent returns false, so such events are not consumed here and reach
 * super.onEvent.
 */
package com.fenvetro.dxmarket.client.ui.generic.search;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent;

/**
 * A View with toolbar that can be replaced with search input
 */
public abstract class ToolbarSearchViewController extends ViewController {


    public ToolbarSearchViewController(Context context) {
        super(context);
    }

    /**
     * Returning false from the TextInputChangedEvent handler leaves the event unconsumed, so
     * onEvent passes it on to the base controller.
     */
    public final UIEventProcessor textInputProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean process(TextInputChangedEvent event) {
            // Propagate event to event source(view controller)
            return false;
        }

    };


    @Override
    public boolean onEvent(UIEvent event) {
        // Only when processBy reports the event as consumed does handling stop here.
        if (event.processBy(textInputProcessor)) {
            return true;
        }
        return super.onEvent(event);
    }
}
