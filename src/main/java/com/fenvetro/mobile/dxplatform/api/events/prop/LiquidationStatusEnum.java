/*
 * Fixed set of liquidation states built on BaseEnum, with three named constants at ordinals 0 to
 * 2. The static block registers each constant in VALUES, where its list position must equal its
 * ordinal, and in BY_NAME under its name. fromIndex maps an ordinal back to its constant, and
 * findByIndex hands that lookup to BaseEnum's callers.
 */
package com.fenvetro.mobile.dxplatform.api.events.prop;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of a prop account liquidation.
 */
public final class LiquidationStatusEnum extends BaseEnum<LiquidationStatusEnum> {
    /**
     * Declared before the constants so both collections exist when the static block fills them;
     * static initializers run in textual order.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final LiquidationStatusEnum LIQUIDATION_COMPLETED = new LiquidationStatusEnum("LIQUIDATION_COMPLETED", 0);
    public static final LiquidationStatusEnum LIQUIDATION_STARTED = new LiquidationStatusEnum("LIQUIDATION_STARTED", 1);
    public static final LiquidationStatusEnum UNDEFINED = new LiquidationStatusEnum("UNDEFINED", 2);

    static {
        // Constants are added in ordinal order, because fromIndex looks them up by list position.
        BY_NAME.put("LIQUIDATION_COMPLETED", LIQUIDATION_COMPLETED);
        VALUES.add(LIQUIDATION_COMPLETED);
        BY_NAME.put("LIQUIDATION_STARTED", LIQUIDATION_STARTED);
        VALUES.add(LIQUIDATION_STARTED);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public LiquidationStatusEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public LiquidationStatusEnum() {
    }

    public static LiquidationStatusEnum fromIndex(int index) {
        // Example: index 1 returns LIQUIDATION_STARTED; index 3 or -1 returns a new instance named
        // <Unknown> that carries that index, never null, and a separate object on each call.
        return index >= 0 && index < VALUES.size() ? (LiquidationStatusEnum) VALUES.get(index) : new LiquidationStatusEnum("<Unknown>", index);
    }

    @Override
    public LiquidationStatusEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
