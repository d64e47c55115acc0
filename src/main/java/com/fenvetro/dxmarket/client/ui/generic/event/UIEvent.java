package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * An event passed along the UI (holders, controllers, fragments) by a UIEventPerformer; a
 * UIEventProcessor handles it by double dispatch through processBy.
 */
public interface UIEvent {

    Object getSource();

    /**
     * Calls the processor's overload for this event's type; true when the event is consumed.
     */
    boolean processBy(UIEventProcessor processor);
}
