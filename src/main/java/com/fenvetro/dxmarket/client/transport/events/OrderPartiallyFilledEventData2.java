/*
 * Immutable record of a partial fill: order id, symbol, order type and side, initial, filled and
 * remaining sizes and fill and order prices as ClientDecimal values, plus event type and time. The
 * constructor hands type and time to BaseEventData, checks all ten reference arguments for null,
 * then stores them, so every field is non-null afterwards. equals and hashCode cover all eleven
 * fields in the same order, time first. The three sizes are stored as given, with no check
 * relating them to each other.
 */
package com.fenvetro.dxmarket.client.transport.events;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPartiallyFilledEventData2 extends BaseEventData {

    /**
     *
     * The time of event when it occurred.
     */
    public final long eventTime;

    /**
     * Shadows BaseEventData.eventType; the constructor stores the same value in both.
     */
    public final EventType eventType;

    /**
     * Null-checked and printed under the name orderID, not orderId.
     */
    public final String orderId;

    /**
     * The initial order size.
     */
    public final ClientDecimal initialSize;

    /**
     *
     * The instrument's symbol.
     */
    public final String symbol;

    /**
     *
     * Filled size.
     */
    public final ClientDecimal filledSize;

    /**
     *
     * Price which order was filled.
     */
    public final ClientDecimal fillPrice;

    /**
     *
     * Remaining size.
     */
    public final ClientDecimal remainingSize;

    /**
     *
     * The order price.
     */
    public final ClientDecimal orderPrice;

    /**
     *
     * The order type.
     */
    public final OrderType orderType;

    /**
     *
     * The order side.
     */
    public final OrderOperationSide orderSide;

    public final ClientDecimal getFillPrice() {
        return this.fillPrice;
    }

    public final ClientDecimal getFilledSize() {
        return this.filledSize;
    }

    public final ClientDecimal getInitialSize() {
        return this.initialSize;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final OrderOperationSide getOrderSide() {
        return this.orderSide;
    }

    public final OrderType getOrderType() {
        return this.orderType;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    /**
     * Returns this class's eventTime; BaseEventData.time holds the same value.
     */
    public long getTime() {
        return this.eventTime;
    }

    public OrderPartiallyFilledEventData2(long eventTime, EventType eventType, String orderId, ClientDecimal initialSize,
                                         String symbol, ClientDecimal filledSize, ClientDecimal fillPrice, ClientDecimal remainingSize, ClientDecimal orderPrice, OrderType orderType, OrderOperationSide orderSide) {
        super(eventType, eventTime);
        // Validation follows super, which Java requires first, so a bad argument fails before any
        // field of this class is set.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // The failure message names this argument orderID, the same label toString uses.
        Intrinsics.checkNotNullParameter(orderId, "orderID");
        Intrinsics.checkNotNullParameter(initialSize, "initialSize");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(filledSize, "filledSize");
        Intrinsics.checkNotNullParameter(fillPrice, "fillPrice");
        Intrinsics.checkNotNullParameter(remainingSize, "remainingSize");
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(orderSide, "orderSide");
        this.eventTime = eventTime;
        this.eventType = eventType;
        this.orderId = orderId;
        this.initialSize = initialSize;
        this.symbol = symbol;
        this.filledSize = filledSize;
        this.fillPrice = fillPrice;
        this.remainingSize = remainingSize;
        this.orderPrice = orderPrice;
        this.orderType = orderType;
        this.orderSide = orderSide;
    }

    /**
     * Decimal fields are compared through Intrinsics.areEqual and enums by identity. Every size and
     * price must match for two events to be equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderPartiallyFilledEventData2)) {
            return false;
        }
        OrderPartiallyFilledEventData2 it = (OrderPartiallyFilledEventData2)other;
        // Time and type are checked before the string and decimal fields, and the first mismatch
        // returns false.
        if (!(this.eventTime == it.eventTime)) {
            return false;
        }
        if (this.eventType != it.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, it.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialSize, it.initialSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, it.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filledSize, it.filledSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillPrice, it.fillPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingSize, it.remainingSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderPrice, it.orderPrice)) {
            return false;
        }
        // Order type and side are enums, so identity comparison is enough.
        if (this.orderType != it.orderType) {
            return false;
        }
        if (this.orderSide != it.orderSide) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike the other event records, the hash starts from the time, keeping the same field
        // order as equals. Example: eventTime 2^32 gives Long.hashCode 1, since the upper and
        // lower halves are XORed.
        int result = Long.hashCode(this.eventTime);
        result = result * 31 + this.eventType.hashCode();
        result = result * 31 + this.orderId.hashCode();
        result = result * 31 + this.initialSize.hashCode();
        result = result * 31 + this.symbol.hashCode();
        result = result * 31 + this.filledSize.hashCode();
        result = result * 31 + this.fillPrice.hashCode();
        result = result * 31 + this.remainingSize.hashCode();
        result = result * 31 + this.orderPrice.hashCode();
        result = result * 31 + this.orderType.hashCode();
        result = result * 31 + this.orderSide.hashCode();
        return result;
    }

    public String toString() {
        // The text is labelled OrderPartiallyFilledEventData, time= and orderID=, not this class's
        // or fields' names.
        return "OrderPartiallyFilledEventData(time=" + this.eventTime + ", eventType=" + this.eventType + ", orderID=" + this.orderId + ", initialSize=" + this.initialSize + ", symbol=" + this.symbol + ", filledSize=" + this.filledSize + ", fillPrice=" + this.fillPrice + ", remainingSize=" + this.remainingSize + ", orderPrice=" + this.orderPrice + ", orderType=" + this.orderType + ", orderSide=" + this.orderSide + ")";
    }
}
