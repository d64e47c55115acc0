/*
 * Defines a closed set of order-history statuses, each a name paired with an integer code from 0
 * to 46, held in a list indexed by code and in a map keyed by name. The static block first builds
 * every constant and then registers each one in code order, so a constant's position in allValues
 * equals its code. fromCode and findByIndex read that list and return a fresh placeholder for
 * codes outside it. writeTo and readFrom add a protocol-format gate on top of the base class
 * stream handling.
 */
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

/**
 * The enum of statuses for order history
 */
public final class OrderHistoryStatusEnum extends BaseEnum<OrderHistoryStatusEnum> {
    /**
     * Indexed by code, with DIRECT_EXCHANGE_ORDER_FILLED at index 0 and
     * TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION at index 46, so the list holds 47 entries once class
     * initialization ends. fromCode depends on this alignment, so a new constant has to be
     * appended with the next code, 47, rather than inserted anywhere else.
     */
    public static final List<OrderHistoryStatusEnum> allValues = new ArrayList();
    /**
     * Keys are the same string literals passed to the constructors, so looking up the name a
     * constant carries returns that same instance. A repeated key would make HashMap.put replace
     * the earlier entry, while allValues would still hold both.
     */
    public static final Map<String, OrderHistoryStatusEnum> valuesByName = new HashMap();
    /** Direct exchange order has been filled. */
    public static final OrderHistoryStatusEnum DIRECT_EXCHANGE_ORDER_FILLED;
    /** Order cancellation has been rejected. */
    public static final OrderHistoryStatusEnum ORDER_CANCELLATION_REJECTED;
    /** Order has been cancelled. */
    public static final OrderHistoryStatusEnum ORDER_CANCELLED;
    /** Order has been expired. */
    public static final OrderHistoryStatusEnum ORDER_EXPIRED;
    /** Order modification has been rejected. */
    public static final OrderHistoryStatusEnum ORDER_MODIFICATION_REJECTED;
    /** Order has been modified. */
    public static final OrderHistoryStatusEnum ORDER_MODIFIED;
    /** Order has been partially filled. */
    public static final OrderHistoryStatusEnum ORDER_PARTIALLY_FILLED;
    /** Order has been pending. */
    public static final OrderHistoryStatusEnum ORDER_PENDING;
    /** Order has been placed. */
    public static final OrderHistoryStatusEnum ORDER_PLACED;
    /** Order has been rejected. */
    public static final OrderHistoryStatusEnum ORDER_REJECTED;
    /** Order has been triggered. */
    public static final OrderHistoryStatusEnum ORDER_TRIGGERED;
    /** Order is working. */
    public static final OrderHistoryStatusEnum ORDER_WORKING;
    /** Position has been closed. */
    public static final OrderHistoryStatusEnum POSITION_CLOSED;
    /** Position has been closed by stop loss. */
    public static final OrderHistoryStatusEnum POSITION_CLOSED_BY_STOP_LOSS;
    /** Position has been closed by take profit. */
    public static final OrderHistoryStatusEnum POSITION_CLOSED_BY_TAKE_PROFIT;
    /** Position has been closed via close by order. */
    public static final OrderHistoryStatusEnum POSITION_CLOSED_VIA_CLOSE_BY;
    /** Position closing is pending. */
    public static final OrderHistoryStatusEnum POSITION_CLOSING_PENDING;
    /** Position closing has been rejected. */
    public static final OrderHistoryStatusEnum POSITION_CLOSING_REJECTED;
    /** Position has been opened. */
    public static final OrderHistoryStatusEnum POSITION_OPENED;
    /** Position has been partially closed. */
    public static final OrderHistoryStatusEnum POSITION_PARTIALLY_CLOSED;
    /** Position has been partially closed via close by order. */
    public static final OrderHistoryStatusEnum POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY;
    /** Stop loss has been attached. */
    public static final OrderHistoryStatusEnum STOP_LOSS_ATTACHED;
    /** Stop loss has been modified. */
    public static final OrderHistoryStatusEnum STOP_LOSS_MODIFIED;
    /** Stop loss is pending. */
    public static final OrderHistoryStatusEnum STOP_LOSS_PENDING;
    /** Stop loss has been rejected. */
    public static final OrderHistoryStatusEnum STOP_LOSS_REJECTED;
    /** Removing the stop loss has been rejected. */
    public static final OrderHistoryStatusEnum STOP_LOSS_REMOVAL_REJECTED;
    /** Stop loss has been removed. */
    public static final OrderHistoryStatusEnum STOP_LOSS_REMOVED;
    /** Stop loss has been triggered. */
    public static final OrderHistoryStatusEnum STOP_LOSS_TRIGGERED;
    /** Take profit has been attached. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_ATTACHED;
    /** Take profit has been modified. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_MODIFIED;
    /** Take profit is pending. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_PENDING;
    /** Take profit has been rejected. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REJECTED;
    /** Removing the take profit has been rejected. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REMOVAL_REJECTED;
    /** Take profit has been removed. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REMOVED;
    /** Take profit has been triggered. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_TRIGGERED;
    /** Undefined reason. */
    public static final OrderHistoryStatusEnum UNDEFINED;
    /** Position has been reverted. */
    public static final OrderHistoryStatusEnum POSITION_REVERTED;
    /** Position has been decreased. */
    public static final OrderHistoryStatusEnum POSITION_DECREASED;
    /** Position has been increased. */
    public static final OrderHistoryStatusEnum POSITION_INCREASED;
    /** Order has been cancelled due to liquidation. */
    public static final OrderHistoryStatusEnum ORDER_CANCELLED_DUE_TO_LIQUIDATION;
    /** Order has been placed due to liquidation. */
    public static final OrderHistoryStatusEnum ORDER_PLACED_DUE_TO_LIQUIDATION;
    /** Order has been rejected due to liquidation. */
    public static final OrderHistoryStatusEnum ORDER_REJECTED_DUE_TO_LIQUIDATION;
    /** Position has been changed. */
    public static final OrderHistoryStatusEnum POSITION_CHANGED;
    /** Position has been closed due to liquidation. */
    public static final OrderHistoryStatusEnum POSITION_CLOSED_DUE_TO_LIQUIDATION;
    /** Position closing has been rejected due to liquidation. */
    public static final OrderHistoryStatusEnum POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION;
    /** Stop loss has been rejected due to liquidation. */
    public static final OrderHistoryStatusEnum STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION;
    /** Take profit has been rejected due to liquidation. */
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION;

    /**
     * The constructor only hands name and code to BaseEnum and registers nothing. Only objects
     * added in the static block appear in allValues or valuesByName, and placeholders built by
     * fromCode stay out of both.
     */
    public OrderHistoryStatusEnum(String name, int code) {
        super(name, code);
    }

    /**
     * Leaves name and code to whatever BaseEnum's own no-argument constructor sets, and this
     * instance is not registered either.
     */
    public OrderHistoryStatusEnum() {}

    /**
     * Returns the registered constant when the code is a valid index into allValues, and otherwise
     * builds a new "<Unknown>" instance that keeps the given code. For example, fromCode(35)
     * returns UNDEFINED, while fromCode(47) or fromCode(-1) each create a new object, so two
     * unknown lookups never return the same reference, even for the same code.
     */
    public static OrderHistoryStatusEnum fromCode(int code) {
        return code >= 0 && code < allValues.size() ? (OrderHistoryStatusEnum)allValues.get(code) : new OrderHistoryStatusEnum("<Unknown>", code);
    }

    /**
     * BaseEnum writes first and only then is the encoder's format checked, so for formats below 18
     * the exception is raised after the base data is already in the stream. Formats 18 and above
     * write nothing beyond the base data.
     */
    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        if (format < 18) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        }
    }

    /**
     * Mirrors writeTo: BaseEnum reads first, then a format below 18, such as 17, throws
     * InvalidObjectException with that number in its message. At 18 or above nothing more is read,
     * which keeps reader and writer in step.
     */
    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int format = in.getFormat();
        if (format < 18) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        }
    }

    /**
     * This is the instance-level lookup BaseEnum declares. It ignores this instance and defers to
     * the static fromCode, so every constant, and even an unknown placeholder, resolves a given
     * code the same way.
     */
    @Override
    public OrderHistoryStatusEnum findByIndex(int code) {
        return fromCode(code);
    }

    static {
        // Construction phase: every constant is created before any registration, with codes rising
        // by one from 0. Each literal code must equal the position at which the registration phase
        // below appends that constant.
        DIRECT_EXCHANGE_ORDER_FILLED = new OrderHistoryStatusEnum("DIRECT_EXCHANGE_ORDER_FILLED", 0);
        ORDER_CANCELLATION_REJECTED = new OrderHistoryStatusEnum("ORDER_CANCELLATION_REJECTED", 1);
        ORDER_CANCELLED = new OrderHistoryStatusEnum("ORDER_CANCELLED", 2);
        ORDER_EXPIRED = new OrderHistoryStatusEnum("ORDER_EXPIRED", 3);
        ORDER_MODIFICATION_REJECTED = new OrderHistoryStatusEnum("ORDER_MODIFICATION_REJECTED", 4);
        ORDER_MODIFIED = new OrderHistoryStatusEnum("ORDER_MODIFIED", 5);
        ORDER_PARTIALLY_FILLED = new OrderHistoryStatusEnum("ORDER_PARTIALLY_FILLED", 6);
        ORDER_PENDING = new OrderHistoryStatusEnum("ORDER_PENDING", 7);
        ORDER_PLACED = new OrderHistoryStatusEnum("ORDER_PLACED", 8);
        ORDER_REJECTED = new OrderHistoryStatusEnum("ORDER_REJECTED", 9);
        ORDER_TRIGGERED = new OrderHistoryStatusEnum("ORDER_TRIGGERED", 10);
        ORDER_WORKING = new OrderHistoryStatusEnum("ORDER_WORKING", 11);
        POSITION_CLOSED = new OrderHistoryStatusEnum("POSITION_CLOSED", 12);
        POSITION_CLOSED_BY_STOP_LOSS = new OrderHistoryStatusEnum("POSITION_CLOSED_BY_STOP_LOSS", 13);
        POSITION_CLOSED_BY_TAKE_PROFIT = new OrderHistoryStatusEnum("POSITION_CLOSED_BY_TAKE_PROFIT", 14);
        POSITION_CLOSED_VIA_CLOSE_BY = new OrderHistoryStatusEnum("POSITION_CLOSED_VIA_CLOSE_BY", 15);
        POSITION_CLOSING_PENDING = new OrderHistoryStatusEnum("POSITION_CLOSING_PENDING", 16);
        POSITION_CLOSING_REJECTED = new OrderHistoryStatusEnum("POSITION_CLOSING_REJECTED", 17);
        POSITION_OPENED = new OrderHistoryStatusEnum("POSITION_OPENED", 18);
        POSITION_PARTIALLY_CLOSED = new OrderHistoryStatusEnum("POSITION_PARTIALLY_CLOSED", 19);
        POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY = new OrderHistoryStatusEnum("POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY", 20);
        STOP_LOSS_ATTACHED = new OrderHistoryStatusEnum("STOP_LOSS_ATTACHED", 21);
        STOP_LOSS_MODIFIED = new OrderHistoryStatusEnum("STOP_LOSS_MODIFIED", 22);
        STOP_LOSS_PENDING = new OrderHistoryStatusEnum("STOP_LOSS_PENDING", 23);
        STOP_LOSS_REJECTED = new OrderHistoryStatusEnum("STOP_LOSS_REJECTED", 24);
        STOP_LOSS_REMOVAL_REJECTED = new OrderHistoryStatusEnum("STOP_LOSS_REMOVAL_REJECTED", 25);
        STOP_LOSS_REMOVED = new OrderHistoryStatusEnum("STOP_LOSS_REMOVED", 26);
        STOP_LOSS_TRIGGERED = new OrderHistoryStatusEnum("STOP_LOSS_TRIGGERED", 27);
        TAKE_PROFIT_ATTACHED = new OrderHistoryStatusEnum("TAKE_PROFIT_ATTACHED", 28);
        TAKE_PROFIT_MODIFIED = new OrderHistoryStatusEnum("TAKE_PROFIT_MODIFIED", 29);
        TAKE_PROFIT_PENDING = new OrderHistoryStatusEnum("TAKE_PROFIT_PENDING", 30);
        TAKE_PROFIT_REJECTED = new OrderHistoryStatusEnum("TAKE_PROFIT_REJECTED", 31);
        TAKE_PROFIT_REMOVAL_REJECTED = new OrderHistoryStatusEnum("TAKE_PROFIT_REMOVAL_REJECTED", 32);
        TAKE_PROFIT_REMOVED = new OrderHistoryStatusEnum("TAKE_PROFIT_REMOVED", 33);
        TAKE_PROFIT_TRIGGERED = new OrderHistoryStatusEnum("TAKE_PROFIT_TRIGGERED", 34);
        // UNDEFINED has code 35, in the middle of the range rather than at 0. A code of 0
        // therefore resolves to DIRECT_EXCHANGE_ORDER_FILLED, not to an undefined status.
        UNDEFINED = new OrderHistoryStatusEnum("UNDEFINED", 35);
        POSITION_REVERTED = new OrderHistoryStatusEnum("POSITION_REVERTED", 36);
        POSITION_DECREASED = new OrderHistoryStatusEnum("POSITION_DECREASED", 37);
        POSITION_INCREASED = new OrderHistoryStatusEnum("POSITION_INCREASED", 38);
        // The liquidation-related statuses take codes 39 to 41 and 43 to 46, with POSITION_CHANGED
        // at 42 between them, so a code range does not group statuses by cause.
        ORDER_CANCELLED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("ORDER_CANCELLED_DUE_TO_LIQUIDATION", 39);
        ORDER_PLACED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("ORDER_PLACED_DUE_TO_LIQUIDATION", 40);
        ORDER_REJECTED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("ORDER_REJECTED_DUE_TO_LIQUIDATION", 41);
        POSITION_CHANGED = new OrderHistoryStatusEnum("POSITION_CHANGED", 42);
        POSITION_CLOSED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("POSITION_CLOSED_DUE_TO_LIQUIDATION", 43);
        POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION", 44);
        STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION", 45);
        TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION = new OrderHistoryStatusEnum("TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION", 46);
        // Registration phase: each constant is put into valuesByName and appended to allValues,
        // pair by pair, in the same order as the codes above. Appending
        // DIRECT_EXCHANGE_ORDER_FILLED first makes allValues.get(0) return it. Because fromCode
        // reads by position only, moving any append would make it return the wrong status for
        // codes after that point.
        valuesByName.put("DIRECT_EXCHANGE_ORDER_FILLED", DIRECT_EXCHANGE_ORDER_FILLED);
        allValues.add(DIRECT_EXCHANGE_ORDER_FILLED);
        valuesByName.put("ORDER_CANCELLATION_REJECTED", ORDER_CANCELLATION_REJECTED);
        allValues.add(ORDER_CANCELLATION_REJECTED);
        valuesByName.put("ORDER_CANCELLED", ORDER_CANCELLED);
        allValues.add(ORDER_CANCELLED);
        valuesByName.put("ORDER_EXPIRED", ORDER_EXPIRED);
        allValues.add(ORDER_EXPIRED);
        valuesByName.put("ORDER_MODIFICATION_REJECTED", ORDER_MODIFICATION_REJECTED);
        allValues.add(ORDER_MODIFICATION_REJECTED);
        valuesByName.put("ORDER_MODIFIED", ORDER_MODIFIED);
        allValues.add(ORDER_MODIFIED);
        valuesByName.put("ORDER_PARTIALLY_FILLED", ORDER_PARTIALLY_FILLED);
        allValues.add(ORDER_PARTIALLY_FILLED);
        valuesByName.put("ORDER_PENDING", ORDER_PENDING);
        allValues.add(ORDER_PENDING);
        valuesByName.put("ORDER_PLACED", ORDER_PLACED);
        allValues.add(ORDER_PLACED);
        valuesByName.put("ORDER_REJECTED", ORDER_REJECTED);
        allValues.add(ORDER_REJECTED);
        valuesByName.put("ORDER_TRIGGERED", ORDER_TRIGGERED);
        allValues.add(ORDER_TRIGGERED);
        valuesByName.put("ORDER_WORKING", ORDER_WORKING);
        allValues.add(ORDER_WORKING);
        // Twelve constants, codes 0 to 11, are registered before this one, so POSITION_CLOSED
        // lands at index 12, matching its code.
        valuesByName.put("POSITION_CLOSED", POSITION_CLOSED);
        allValues.add(POSITION_CLOSED);
        valuesByName.put("POSITION_CLOSED_BY_STOP_LOSS", POSITION_CLOSED_BY_STOP_LOSS);
        allValues.add(POSITION_CLOSED_BY_STOP_LOSS);
        valuesByName.put("POSITION_CLOSED_BY_TAKE_PROFIT", POSITION_CLOSED_BY_TAKE_PROFIT);
        allValues.add(POSITION_CLOSED_BY_TAKE_PROFIT);
        valuesByName.put("POSITION_CLOSED_VIA_CLOSE_BY", POSITION_CLOSED_VIA_CLOSE_BY);
        allValues.add(POSITION_CLOSED_VIA_CLOSE_BY);
        valuesByName.put("POSITION_CLOSING_PENDING", POSITION_CLOSING_PENDING);
        allValues.add(POSITION_CLOSING_PENDING);
        valuesByName.put("POSITION_CLOSING_REJECTED", POSITION_CLOSING_REJECTED);
        allValues.add(POSITION_CLOSING_REJECTED);
        valuesByName.put("POSITION_OPENED", POSITION_OPENED);
        allValues.add(POSITION_OPENED);
        valuesByName.put("POSITION_PARTIALLY_CLOSED", POSITION_PARTIALLY_CLOSED);
        allValues.add(POSITION_PARTIALLY_CLOSED);
        valuesByName.put("POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY", POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY);
        allValues.add(POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY);
        valuesByName.put("STOP_LOSS_ATTACHED", STOP_LOSS_ATTACHED);
        allValues.add(STOP_LOSS_ATTACHED);
        valuesByName.put("STOP_LOSS_MODIFIED", STOP_LOSS_MODIFIED);
        allValues.add(STOP_LOSS_MODIFIED);
        valuesByName.put("STOP_LOSS_PENDING", STOP_LOSS_PENDING);
        allValues.add(STOP_LOSS_PENDING);
        valuesByName.put("STOP_LOSS_REJECTED", STOP_LOSS_REJECTED);
        allValues.add(STOP_LOSS_REJECTED);
        valuesByName.put("STOP_LOSS_REMOVAL_REJECTED", STOP_LOSS_REMOVAL_REJECTED);
        allValues.add(STOP_LOSS_REMOVAL_REJECTED);
        valuesByName.put("STOP_LOSS_REMOVED", STOP_LOSS_REMOVED);
        allValues.add(STOP_LOSS_REMOVED);
        valuesByName.put("STOP_LOSS_TRIGGERED", STOP_LOSS_TRIGGERED);
        allValues.add(STOP_LOSS_TRIGGERED);
        valuesByName.put("TAKE_PROFIT_ATTACHED", TAKE_PROFIT_ATTACHED);
        allValues.add(TAKE_PROFIT_ATTACHED);
        valuesByName.put("TAKE_PROFIT_MODIFIED", TAKE_PROFIT_MODIFIED);
        allValues.add(TAKE_PROFIT_MODIFIED);
        valuesByName.put("TAKE_PROFIT_PENDING", TAKE_PROFIT_PENDING);
        allValues.add(TAKE_PROFIT_PENDING);
        valuesByName.put("TAKE_PROFIT_REJECTED", TAKE_PROFIT_REJECTED);
        allValues.add(TAKE_PROFIT_REJECTED);
        valuesByName.put("TAKE_PROFIT_REMOVAL_REJECTED", TAKE_PROFIT_REMOVAL_REJECTED);
        allValues.add(TAKE_PROFIT_REMOVAL_REJECTED);
        valuesByName.put("TAKE_PROFIT_REMOVED", TAKE_PROFIT_REMOVED);
        allValues.add(TAKE_PROFIT_REMOVED);
        valuesByName.put("TAKE_PROFIT_TRIGGERED", TAKE_PROFIT_TRIGGERED);
        allValues.add(TAKE_PROFIT_TRIGGERED);
        // UNDEFINED becomes the 36th element, at index 35, which agrees with its code, so
        // fromCode(35) returns this instance rather than a placeholder.
        valuesByName.put("UNDEFINED", UNDEFINED);
        allValues.add(UNDEFINED);
        valuesByName.put("POSITION_REVERTED", POSITION_REVERTED);
        allValues.add(POSITION_REVERTED);
        valuesByName.put("POSITION_DECREASED", POSITION_DECREASED);
        allValues.add(POSITION_DECREASED);
        valuesByName.put("POSITION_INCREASED", POSITION_INCREASED);
        allValues.add(POSITION_INCREASED);
        valuesByName.put("ORDER_CANCELLED_DUE_TO_LIQUIDATION", ORDER_CANCELLED_DUE_TO_LIQUIDATION);
        allValues.add(ORDER_CANCELLED_DUE_TO_LIQUIDATION);
        valuesByName.put("ORDER_PLACED_DUE_TO_LIQUIDATION", ORDER_PLACED_DUE_TO_LIQUIDATION);
        allValues.add(ORDER_PLACED_DUE_TO_LIQUIDATION);
        valuesByName.put("ORDER_REJECTED_DUE_TO_LIQUIDATION", ORDER_REJECTED_DUE_TO_LIQUIDATION);
        allValues.add(ORDER_REJECTED_DUE_TO_LIQUIDATION);
        valuesByName.put("POSITION_CHANGED", POSITION_CHANGED);
        allValues.add(POSITION_CHANGED);
        valuesByName.put("POSITION_CLOSED_DUE_TO_LIQUIDATION", POSITION_CLOSED_DUE_TO_LIQUIDATION);
        allValues.add(POSITION_CLOSED_DUE_TO_LIQUIDATION);
        valuesByName.put("POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION", POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION);
        allValues.add(POSITION_CLOSING_REJECTED_DUE_TO_LIQUIDATION);
        valuesByName.put("STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION", STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION);
        allValues.add(STOP_LOSS_REJECTED_DUE_TO_LIQUIDATION);
        // This last append brings allValues to 47 entries, making 46 the highest code that
        // fromCode maps to a registered constant. valuesByName also ends with 47 keys, because no
        // name repeats.
        valuesByName.put("TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION", TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION);
        allValues.add(TAKE_PROFIT_REJECTED_DUE_TO_LIQUIDATION);
    }
}
