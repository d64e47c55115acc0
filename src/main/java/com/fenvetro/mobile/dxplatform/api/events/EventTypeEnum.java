/*
 * Defines ten event-kind constants with ids 0 to 9. They cover alerts, margin calls, and the
 * placed, filled, cancelled and rejected states of plain and close-by orders. The static block
 * registers each constant in a name map and in a list whose position equals its id. fromValue
 * turns an id read from a stream back into the shared constant, and findByIndex sends BaseEnum
 * lookups through it.
 */
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class EventTypeEnum extends BaseEnum<EventTypeEnum> {

    /**
     * Both are filled in the static block once all ten constants exist.
     */
    public static final List ALL_VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final EventTypeEnum ALERT_EVENT = new EventTypeEnum("ALERT_EVENT", 0);
    public static final EventTypeEnum CANCELLED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("CANCELLED_CLOSE_BY_ORDER_EVENT", 1);
    public static final EventTypeEnum CANCELLED_ORDER_EVENT = new EventTypeEnum("CANCELLED_ORDER_EVENT", 2);
    public static final EventTypeEnum FILLED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("FILLED_CLOSE_BY_ORDER_EVENT", 3);
    public static final EventTypeEnum FILLED_ORDER_EVENT = new EventTypeEnum("FILLED_ORDER_EVENT", 4);
    public static final EventTypeEnum MARGIN_CALL_EVENT = new EventTypeEnum("MARGIN_CALL_EVENT", 5);
    public static final EventTypeEnum PLACED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("PLACED_CLOSE_BY_ORDER_EVENT", 6);
    /**
     * EventTO uses this constant, id 7, as its default type.
     */
    public static final EventTypeEnum PLACED_ORDER_EVENT = new EventTypeEnum("PLACED_ORDER_EVENT", 7);
    public static final EventTypeEnum REJECTED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("REJECTED_CLOSE_BY_ORDER_EVENT", 8);
    /**
     * A new constant needs the next id, 10, and a matching add at the end of the static block.
     * Otherwise fromValue returns the wrong entry.
     */
    public static final EventTypeEnum REJECTED_ORDER_EVENT = new EventTypeEnum("REJECTED_ORDER_EVENT", 9);

    // values are added in id order, so fromValue can index the list by id
    static {
        BY_NAME.put("ALERT_EVENT", ALERT_EVENT);
        ALL_VALUES.add(ALERT_EVENT);
        BY_NAME.put("CANCELLED_CLOSE_BY_ORDER_EVENT", CANCELLED_CLOSE_BY_ORDER_EVENT);
        ALL_VALUES.add(CANCELLED_CLOSE_BY_ORDER_EVENT);
        BY_NAME.put("CANCELLED_ORDER_EVENT", CANCELLED_ORDER_EVENT);
        ALL_VALUES.add(CANCELLED_ORDER_EVENT);
        BY_NAME.put("FILLED_CLOSE_BY_ORDER_EVENT", FILLED_CLOSE_BY_ORDER_EVENT);
        ALL_VALUES.add(FILLED_CLOSE_BY_ORDER_EVENT);
        BY_NAME.put("FILLED_ORDER_EVENT", FILLED_ORDER_EVENT);
        ALL_VALUES.add(FILLED_ORDER_EVENT);
        BY_NAME.put("MARGIN_CALL_EVENT", MARGIN_CALL_EVENT);
        ALL_VALUES.add(MARGIN_CALL_EVENT);
        BY_NAME.put("PLACED_CLOSE_BY_ORDER_EVENT", PLACED_CLOSE_BY_ORDER_EVENT);
        ALL_VALUES.add(PLACED_CLOSE_BY_ORDER_EVENT);
        BY_NAME.put("PLACED_ORDER_EVENT", PLACED_ORDER_EVENT);
        ALL_VALUES.add(PLACED_ORDER_EVENT);
        BY_NAME.put("REJECTED_CLOSE_BY_ORDER_EVENT", REJECTED_CLOSE_BY_ORDER_EVENT);
        ALL_VALUES.add(REJECTED_CLOSE_BY_ORDER_EVENT);
        BY_NAME.put("REJECTED_ORDER_EVENT", REJECTED_ORDER_EVENT);
        ALL_VALUES.add(REJECTED_ORDER_EVENT);
    }

    public EventTypeEnum(String name, int id) {
        super(name, id);
    }

    public static EventTypeEnum fromValue(int id) {
        // Example: id 5 is in range and returns MARGIN_CALL_EVENT from list position 5, while id
        // 10 falls to the else branch.
        if (id >= 0 && id < ALL_VALUES.size()) {
            return (EventTypeEnum) ALL_VALUES.get(id);
        } else {
            // Out-of-range ids get a new "<Unknown>" object that keeps the id, so decoding never
            // returns null. Each call builds a separate object.
            return new EventTypeEnum("<Unknown>", id);
        }
    }

    @Override
    public EventTypeEnum findByIndex(int id) {
        return fromValue(id);
    }

    public EventTypeEnum() {}

}
