/*
 * Event record that keeps only its type and time, for events with no further payload, with equals,
 * hashCode and toString over just those two fields.
 */
package com.fenvetro.dxmarket.client.transport.events;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownEventData extends BaseEventData {

    public final EventType eventType;

    /**
     *
     * The time of event when it occurred.
     */
    public final long eventTime;

    public EventType getEventType() {
        return this.eventType;
    }

    public UnknownEventData(EventType eventType, long eventTime) {
        // The check runs before super, so a null type throws before BaseEventData stores anything.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        super(eventType, eventTime);
        this.eventType = eventType;
        this.eventTime = eventTime;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof UnknownEventData)) {
            return false;
        } else {
            UnknownEventData it = (UnknownEventData)other;
            // Two such events are equal exactly when the type is the same constant and the times
            // are equal.
            return this.eventType == it.eventType && this.eventTime == it.eventTime;
        }
    }

    public int hashCode() {
        int result = this.eventType.hashCode();
        result = result * 31 + Long.hashCode(this.eventTime);
        return result;
    }

    public String toString() {
        return "UnknownEventData(eventType=" + this.eventType + ", time=" + this.eventTime + ")";
    }
}
