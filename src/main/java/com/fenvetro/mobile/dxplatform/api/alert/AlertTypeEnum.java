/*
 * Names the alert categories MARKET and PORTFOLIO, plus an UNDEFINED fallback, as singleton
 * constants registered by position and by name at class load. forIndex, also reached through
 * findByIndex, turns a numeric code back into a constant.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Alert type
 */
public final class AlertTypeEnum extends BaseEnum<AlertTypeEnum> {
    public static final List values = new ArrayList();
    public static final Map valuesByName = new HashMap();
    public static final AlertTypeEnum MARKET = new AlertTypeEnum("MARKET", 0);
    public static final AlertTypeEnum PORTFOLIO = new AlertTypeEnum("PORTFOLIO", 1);
    public static final AlertTypeEnum UNDEFINED = new AlertTypeEnum("UNDEFINED", 2);

    public static AlertTypeEnum forIndex(int i) {
        // Index 2 gives UNDEFINED, while index 3 yields a new "<Unknown>" instance rather than
        // UNDEFINED.
        return i >= 0 && i < values.size() ? (AlertTypeEnum) values.get(i) : new AlertTypeEnum("<Unknown>", i);
    }

    @Override
    public AlertTypeEnum findByIndex(int i) {
        return forIndex(i);
    }

    public AlertTypeEnum(String name, int index) {
        super(name, index);
    }

    public AlertTypeEnum() {}

    static {
        valuesByName.put("MARKET", MARKET);
        values.add(MARKET);
        valuesByName.put("PORTFOLIO", PORTFOLIO);
        values.add(PORTFOLIO);
        valuesByName.put("UNDEFINED", UNDEFINED);
        values.add(UNDEFINED);
    }
}
