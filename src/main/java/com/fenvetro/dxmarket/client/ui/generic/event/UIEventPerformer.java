package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * Delivers UI events to its listeners (see FifoUIEventPerformer).
 */
public interface UIEventPerformer {

    void addListener(UIEventListener listener);

    void removeListener(UIEventListener listener);

    void removeAllListeners();

    /**
     * Delivers the event to the listeners.
     */
    void fireEvent(UIEvent event);

    /**
     * Delivers the event to every listener but the source; true when one of them handled it.
     */
    boolean forwardEvent(UIEventListener source, UIEvent event);
}
