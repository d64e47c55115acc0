/*
 * Immutable record of a margin call event carrying its type, time, subtype and actual risk level
 * as a ClientDecimal, with value-based equals, hashCode and toString. The constructor passes type
 * and time to BaseEventData first, then null-checks type, subtype and risk level before storing
 * them in this class's own fields, which shadow the base ones.
 */
package com.fenvetro.dxmarket.client.transport.events;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class MarginCallEventData2 extends BaseEventData {

    public final EventType eventType;

    /**
     *
     * The time of event when it occurred.
     */
    public final long eventTime;

    /**
     *
     * Type of margin call event.
     */
    public final MarginCallEventType subType;

    /**
     *
     * Actual risk level.
     */
    public final ClientDecimal actualRiskLevel;

    public final ClientDecimal getActualRiskLevel() {
        return this.actualRiskLevel;
    }

    public final MarginCallEventType getSubType() {
        return this.subType;
    }

    public MarginCallEventData2(EventType eventType, long eventTime, MarginCallEventType subType, ClientDecimal actualRiskLevel) {
        // super runs before the checks, so a null eventType reaches BaseEventData's constructor
        // before checkNotNullParameter throws.
        super(eventType, eventTime);
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // The failure message names the subtype eventSubType, not subType.
        Intrinsics.checkNotNullParameter(subType, "eventSubType");
        Intrinsics.checkNotNullParameter(actualRiskLevel, "actualRiskLevel");
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.subType = subType;
        this.actualRiskLevel = actualRiskLevel;
    }

    /**
     * Two events are equal only when type, time, subtype and risk level all match. The risk level
     * is compared through Intrinsics.areEqual, never by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarginCallEventData2)) {
            return false;
        }
        MarginCallEventData2 it = (MarginCallEventData2)other;
        if (this.eventType != it.eventType) {
            return false;
        }
        if (!(this.eventTime == it.eventTime)) {
            return false;
        }
        if (this.subType != it.subType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualRiskLevel, it.actualRiskLevel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the four fields in equals' order with multiplier 31; equal events therefore get
        // equal hashes, and since every reference is checked non-null, no term meets null.
        int result = this.eventType.hashCode();
        result = result * 31 + Long.hashCode(this.eventTime);
        result = result * 31 + this.subType.hashCode();
        result = result * 31 + this.actualRiskLevel.hashCode();
        return result;
    }

    public String toString() {
        // The text is labelled MarginCallEventData and time=, not this class's or field's name.
        return "MarginCallEventData(eventType=" + this.eventType + ", time=" + this.eventTime + ", eventSubType=" + this.subType + ", actualRiskLevel=" + this.actualRiskLevel + ")";
    }
}
