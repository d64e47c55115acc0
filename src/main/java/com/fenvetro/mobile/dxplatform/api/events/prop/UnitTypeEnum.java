/*
 * Fixed set of limit units built on BaseEnum, with three named constants at ordinals 0 to 2. The
 * static block stores each constant in VALUES at the position matching its ordinal and in BY_NAME
 * under its name. fromIndex maps an ordinal back to a constant, and findByIndex routes BaseEnum's
 * lookups to it.
 */
package com.fenvetro.mobile.dxplatform.api.events.prop;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unit of a prop liquidation limit.
 */
public final class UnitTypeEnum extends BaseEnum<UnitTypeEnum> {
    /**
     * Must be declared before the constants so the static block can fill both collections.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final UnitTypeEnum CURRENCY = new UnitTypeEnum("CURRENCY", 0);
    public static final UnitTypeEnum PERCENT = new UnitTypeEnum("PERCENT", 1);
    public static final UnitTypeEnum UNDEFINED = new UnitTypeEnum("UNDEFINED", 2);

    static {
        // Order of insertion equals ordinal order, which fromIndex relies on.
        BY_NAME.put("CURRENCY", CURRENCY);
        VALUES.add(CURRENCY);
        BY_NAME.put("PERCENT", PERCENT);
        VALUES.add(PERCENT);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public UnitTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public UnitTypeEnum() {
    }

    public static UnitTypeEnum fromIndex(int index) {
        // Example: index 2 returns UNDEFINED; index 3 returns a new instance named <Unknown> with
        // ordinal 3, not null and not shared between calls.
        return index >= 0 && index < VALUES.size() ? (UnitTypeEnum) VALUES.get(index) : new UnitTypeEnum("<Unknown>", index);
    }

    @Override
    public UnitTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
