/*
 * Immutable record of an order event: type, time, the OrderModel, a position code, the provided
 * event and order type texts, an OrderErrorData and a currency. equals compares the type by
 * identity, the time exactly and the six other fields through Intrinsics.areEqual. hashCode mixes
 * the same eight fields in the same order, so events that are equal also hash equal. toString
 * prints every field.
 */
package com.fenvetro.dxmarket.client.transport.events;

import app.ui.OrderErrorData;
import common.OrderModel;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventData extends BaseEventData {

    /**
     * Shadows BaseEventData.eventType; the constructor stores the same value in both.
     */
    public final EventType eventType;

    /**
     * The time of event when it occurred.
     */
    public final long eventTime;

    /**
     * Additional order data.
     */
    public final OrderModel orderData;

    /**
     * Code of the position.
     */
    public final String positionCode;

    /**
     * Provided order event type.
     */
    public final CharSequence eventTypeProvided;
    public final CharSequence orderTypeProvided;
    public final OrderErrorData error;
    public final CharSequence currency;

    public OrderEventData(EventType eventType, long eventTime, OrderModel orderData, String positionCode,
                           CharSequence eventTypeProvided, CharSequence orderTypeProvided, OrderErrorData error, CharSequence currency) {
        // Each of the seven reference arguments is checked under its own parameter name before any
        // field is set.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(orderData, "orderData");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Intrinsics.checkNotNullParameter(eventTypeProvided, "eventTypeProvided");
        Intrinsics.checkNotNullParameter(orderTypeProvided, "orderTypeProvided");
        // Required non-null, so an event that carries no error must still pass an OrderErrorData
        // object.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(currency, "currency");
        super(eventType, eventTime);
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.orderData = orderData;
        this.positionCode = positionCode;
        this.eventTypeProvided = eventTypeProvided;
        this.orderTypeProvided = orderTypeProvided;
        this.error = error;
        this.currency = currency;
     }

    public final CharSequence getCurrency() {
        return this.currency;
    }

    public final OrderErrorData getError() {
        return this.error;
    }

    /**
     * Returns this class's field, which holds the same value as BaseEventData.eventType.
     */
    public EventType getEventType() {
        return this.eventType;
    }

    public final CharSequence getEventTypeProvided() {
        return this.eventTypeProvided;
    }

    public final OrderModel getOrderData() {
        return this.orderData;
    }

    public final CharSequence getOrderTypeProvided() {
        return this.orderTypeProvided;
    }

    public final String getPositionCode() {
        return this.positionCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderEventData)) {
            return false;
        }
        OrderEventData it = (OrderEventData)other;
        if (this.eventType != it.eventType) {
            return false;
        }
        if (!(this.eventTime == it.eventTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderData, it.orderData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionCode, it.positionCode)) {
            return false;
        }
        // CharSequence fields compare through their own equals, so a String and a StringBuilder
        // with the same characters do not match.
        if (!Intrinsics.areEqual(this.eventTypeProvided, it.eventTypeProvided)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderTypeProvided, it.orderTypeProvided)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, it.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, it.currency)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with eventTime 2^32, Long.hashCode XORs the upper and lower halves and gives 1,
        // so the second step yields eventType's hash times 31 plus 1.
        int result = this.eventType.hashCode();
        result = result * 31 + Long.hashCode(this.eventTime);
        result = result * 31 + this.orderData.hashCode();
        result = result * 31 + this.positionCode.hashCode();
        result = result * 31 + this.eventTypeProvided.hashCode();
        result = result * 31 + this.orderTypeProvided.hashCode();
        result = result * 31 + this.error.hashCode();
        result = result * 31 + this.currency.hashCode();
        return result;
    }

    public String toString() {
        // The time is labelled time= in the text, not eventTime.
        return "OrderEventData(eventType=" + this.eventType + ", time=" + this.eventTime + ", orderData=" + this.orderData + ", positionCode=" + this.positionCode + ", eventTypeProvided=" + this.eventTypeProvided + ", orderTypeProvided=" + this.orderTypeProvided + ", error=" + this.error + ", currency=" + this.currency + ")";
    }
}
