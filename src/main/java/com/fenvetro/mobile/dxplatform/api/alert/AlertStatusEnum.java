/*
 * Holds the states an alert can report, ACTIVE through UNDEFINED, as a closed set of singleton
 * constants indexed 0 to 5. The static block fills the positional list and the name map after all
 * constants exist, and forIndex maps wire codes back to those singletons.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Alert status
 */
public final class AlertStatusEnum extends BaseEnum<AlertStatusEnum> {
    /**
     * Declared before the constants, so it is already initialized when the static block runs. It
     * is raw-typed, so lookups need a cast.
     */
    public static final List values = new ArrayList();
    public static final Map valuesByName = new HashMap();
    public static final AlertStatusEnum ACTIVE = new AlertStatusEnum("ACTIVE", 0);
    public static final AlertStatusEnum CANCELLED = new AlertStatusEnum("CANCELLED", 1);
    public static final AlertStatusEnum ERROR = new AlertStatusEnum("ERROR", 2);
    public static final AlertStatusEnum EXPIRED = new AlertStatusEnum("EXPIRED", 3);
    public static final AlertStatusEnum TRIGGERED = new AlertStatusEnum("TRIGGERED", 4);
    public static final AlertStatusEnum UNDEFINED = new AlertStatusEnum("UNDEFINED", 5);

    public static AlertStatusEnum forIndex(int i) {
        // Code 4 returns TRIGGERED. Code 6 or any negative code produces a fresh "<Unknown>"
        // instance, so an identity comparison against the constants fails for it.
        return i >= 0 && i < values.size() ? (AlertStatusEnum) values.get(i) : new AlertStatusEnum("<Unknown>", i);
    }

    @Override
    public AlertStatusEnum findByIndex(int i) {
        return forIndex(i);
    }

    public AlertStatusEnum(String name, int index) {
        super(name, index);
    }

    public AlertStatusEnum() {}

    static {
        valuesByName.put("ACTIVE", ACTIVE);
        values.add(ACTIVE);
        valuesByName.put("CANCELLED", CANCELLED);
        values.add(CANCELLED);
        valuesByName.put("ERROR", ERROR);
        values.add(ERROR);
        valuesByName.put("EXPIRED", EXPIRED);
        values.add(EXPIRED);
        valuesByName.put("TRIGGERED", TRIGGERED);
        values.add(TRIGGERED);
        valuesByName.put("UNDEFINED", UNDEFINED);
        values.add(UNDEFINED);
    }
}
