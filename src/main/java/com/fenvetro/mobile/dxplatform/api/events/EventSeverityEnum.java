/*
 * Defines four fixed severity constants on BaseEnum, each with a name and an id from 0 to 3. The
 * static block fills a name map and an id-ordered list. fromValue turns an id back into a constant
 * and builds a placeholder for any id outside 0..3.
 */
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class EventSeverityEnum extends BaseEnum<EventSeverityEnum> {

    /**
     * Both collections are filled by the static block below, after every constant has been
     * constructed.
     */
    public static final List ALL_VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final EventSeverityEnum CRITICAL = new EventSeverityEnum("CRITICAL", 0);
    public static final EventSeverityEnum MAJOR = new EventSeverityEnum("MAJOR", 1);
    public static final EventSeverityEnum MINOR = new EventSeverityEnum("MINOR", 2);
    public static final EventSeverityEnum NORMAL = new EventSeverityEnum("NORMAL", 3);

    // values are added in id order, so fromValue can index the list by id
    static {
        BY_NAME.put("CRITICAL", CRITICAL);
        ALL_VALUES.add(CRITICAL);
        BY_NAME.put("MAJOR", MAJOR);
        ALL_VALUES.add(MAJOR);
        BY_NAME.put("MINOR", MINOR);
        ALL_VALUES.add(MINOR);
        BY_NAME.put("NORMAL", NORMAL);
        ALL_VALUES.add(NORMAL);
    }

    public EventSeverityEnum(String name, int id) {
        super(name, id);
    }

    public static EventSeverityEnum fromValue(int id) {
        if (id >= 0 && id < ALL_VALUES.size()) {
            return (EventSeverityEnum) ALL_VALUES.get(id);
        } else {
            // An id such as 4 or -1 yields a new "<Unknown>" object that carries that id, not
            // null. Each call builds a separate object.
            return new EventSeverityEnum("<Unknown>", id);
        }
    }

    @Override
    public EventSeverityEnum findByIndex(int id) {
        return fromValue(id);
    }

    public EventSeverityEnum() {}

}
