/*
 * Fixed set of liquidation reasons built on BaseEnum, with three named constants at ordinals 0 to
 * 2. The static block lists each constant in VALUES at the position equal to its ordinal and in
 * BY_NAME under its name. fromIndex turns an ordinal back into its constant, and findByIndex
 * exposes that lookup through BaseEnum.
 */
package com.fenvetro.mobile.dxplatform.api.events.prop;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Why a prop account is liquidated.
 */
public final class PropLiquidationTypeEnum extends BaseEnum<PropLiquidationTypeEnum> {
    /**
     * Declared before the constants so both collections exist when the static block runs, as
     * static initializers follow textual order.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final PropLiquidationTypeEnum DRAWDOWN = new PropLiquidationTypeEnum("DRAWDOWN", 0);
    public static final PropLiquidationTypeEnum TARGET = new PropLiquidationTypeEnum("TARGET", 1);
    public static final PropLiquidationTypeEnum UNDEFINED = new PropLiquidationTypeEnum("UNDEFINED", 2);

    static {
        // Insertion order must match the ordinals, because fromIndex indexes VALUES directly.
        BY_NAME.put("DRAWDOWN", DRAWDOWN);
        VALUES.add(DRAWDOWN);
        BY_NAME.put("TARGET", TARGET);
        VALUES.add(TARGET);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public PropLiquidationTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public PropLiquidationTypeEnum() {
    }

    public static PropLiquidationTypeEnum fromIndex(int index) {
        // Example: index 0 returns DRAWDOWN; index 7 returns a new instance named <Unknown> with
        // ordinal 7, never null and a different object each call.
        return index >= 0 && index < VALUES.size() ? (PropLiquidationTypeEnum) VALUES.get(index) : new PropLiquidationTypeEnum("<Unknown>", index);
    }

    @Override
    public PropLiquidationTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
