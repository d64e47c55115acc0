/*
 * Defines three stop types, ASK, BID and DEFAULT, as BaseEnum values with codes 0, 1 and 2, each
 * registered by name and by its position in a list.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StopTypeEnum extends BaseEnum<StopTypeEnum> {
    public static final List<StopTypeEnum> allValues = new ArrayList();
    public static final Map<String, StopTypeEnum> valuesByName = new HashMap();

    public StopTypeEnum(String name, int code) {
        super(name, code);
    }

    public StopTypeEnum() {}

    /**
     * The static block appends ASK, BID and DEFAULT in code order, not in declaration order, so
     * fromCode(1) returns BID. A code outside 0 to 2 yields a new, unregistered "<Unknown>"
     * instance.
     */
    public static StopTypeEnum fromCode(int code) {
        return code >= 0 && code < allValues.size() ? (StopTypeEnum)allValues.get(code) : new StopTypeEnum("<Unknown>", code);
    }

    @Override
    public StopTypeEnum findByIndex(int code) {
        return fromCode(code);
    }

    public static final StopTypeEnum DEFAULT = new StopTypeEnum("DEFAULT", 2);
    public static final StopTypeEnum BID = new StopTypeEnum("BID", 1);
    public static final StopTypeEnum ASK = new StopTypeEnum("ASK", 0);

    static {
        valuesByName.put("ASK", ASK);
        allValues.add(ASK);
        valuesByName.put("BID", BID);
        allValues.add(BID);
        valuesByName.put("DEFAULT", DEFAULT);
        allValues.add(DEFAULT);
    }
}
