package com.fenvetro.dxmarket.client.transport.events;

/**
 * Common base for transport events, holding the type and the time the event occurred.
 */
public abstract class BaseEventData {

    public final EventType eventType;

    /**
     * The time of event when it occurred.
     */
    public final long time;

    /**
     * No null check here; each subclass validates before calling this constructor.
     */
    public BaseEventData(EventType eventType, long time) {
        this.eventType = eventType;
        this.time = time;
    }
}
