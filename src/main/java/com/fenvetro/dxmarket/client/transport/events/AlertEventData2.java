/*
 * Immutable record of one alert event: its event type, time, alert subtype and AlertData payload,
 * with value-based equals, hashCode and toString. A null type, subtype or payload throws before
 * the BaseEventData constructor runs. Type and time are stored both in BaseEventData and in this
 * class's own fields.
 */
package com.fenvetro.dxmarket.client.transport.events;

import common.AlertData;
import kotlin.jvm.internal.Intrinsics;

public final class AlertEventData2 extends BaseEventData {

    /**
     * Shadows BaseEventData.eventType; the constructor stores the same value in both.
     */
    public final EventType eventType;

    /**
     *
     * The time of event when it occurred.
     */
    public final long eventTime;

    /**
     *
     * Type of alert event.
     */
    public final AlertEventType alertSubType;

    /**
     *
     * Alert data.
     */
    public final AlertData alertData;

    public final AlertData getAlertData() {
        return this.alertData;
    }

    public final AlertEventType getAlertSubType() {
        return this.alertSubType;
    }

    public AlertEventData2(EventType eventType, long eventTime, AlertEventType eventSubType, AlertData alertData) {
        // The checks run inside the argument of super, so a null argument throws before
        // BaseEventData's constructor; checkArgs hands eventType back unchanged.
        super(checkArgs(eventType, eventSubType, alertData), eventTime);
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.alertSubType = eventSubType;
        this.alertData = alertData;
    }

    private static EventType checkArgs(EventType eventType, AlertEventType eventSubType, AlertData alertData) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // The failure message names the subtype eventSubType, after the constructor parameter, not
        // alertSubType.
        Intrinsics.checkNotNullParameter(eventSubType, "eventSubType");
        Intrinsics.checkNotNullParameter(alertData, "alertData");
        return eventType;
    }

    /**
     * Equality compares enums by identity, the payload through Intrinsics.areEqual, and the time exactly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertEventData2)) {
            return false;
        }
        AlertEventData2 it = (AlertEventData2)other;
        if (this.eventType != it.eventType) {
            return false;
        }
        if (!(this.eventTime == it.eventTime)) {
            return false;
        }
        if (this.alertSubType != it.alertSubType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertData, it.alertData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // All references are non-null after construction, so none of these calls meets null.
        // Example: with eventTime 5, Long.hashCode gives 5 and the second step yields eventType's
        // hash times 31 plus 5.
        int result = this.eventType.hashCode();
        result = result * 31 + Long.hashCode(this.eventTime);
        result = result * 31 + this.alertSubType.hashCode();
        result = result * 31 + this.alertData.hashCode();
        return result;
    }

    public String toString() {
        // The text is labelled AlertEventData and time=, not this class's or field's name.
        return "AlertEventData(eventType=" + this.eventType + ", time=" + this.eventTime + ", eventSubType=" + this.alertSubType + ", alertData=" + this.alertData + ")";
    }
}
