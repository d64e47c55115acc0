/*
 * Event carrying a source and a strictSource flag, which the one-argument constructor sets to
 * false; processBy routes it to the CloseFragmentEvent overload of the given processor.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class CloseFragmentEvent extends AbstractUIEvent {

    public final boolean strictSource;

    public CloseFragmentEvent(Object source) {
        this(source, false);
    }

    public CloseFragmentEvent(Object source, boolean isStrictSource) {
        super(source);
        strictSource = isStrictSource;
    }

    @Override
    public boolean processBy(UIEventProcessor handler) {
        return handler.process(this);
    }

    public boolean isStrictSource() {
        return strictSource;
    }

    @Override
    public String toString() {
        // Uses the runtime simple name, e.g. CloseFragmentEvent<source=null,
        // isStrictSource=false>.
        return getClass().getSimpleName() + "<source=" + getSource() + ", isStrictSource=" + strictSource + ">";
    }
}
