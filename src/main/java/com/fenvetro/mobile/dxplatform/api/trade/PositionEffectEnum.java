/*
 * Defines three fixed constants and maps a numeric index back to them. The static block registers
 * each constant by name in BY_NAME and appends it to VALUES in ordinal order, so a constant's list
 * position equals its ordinal. VALUES and BY_NAME are declared before the constants, so both
 * collections exist when the static block fills them.
 */
package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Whether a trade opened or closed a position.
 */
public final class PositionEffectEnum extends BaseEnum<PositionEffectEnum> {
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final PositionEffectEnum CLOSING = new PositionEffectEnum("CLOSING", 0);
    public static final PositionEffectEnum OPENING = new PositionEffectEnum("OPENING", 1);
    public static final PositionEffectEnum UNDEFINED = new PositionEffectEnum("UNDEFINED", 2);

    static {
        BY_NAME.put("CLOSING", CLOSING);
        VALUES.add(CLOSING);
        BY_NAME.put("OPENING", OPENING);
        VALUES.add(OPENING);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public PositionEffectEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public PositionEffectEnum() {
    }

    public static PositionEffectEnum fromIndex(int index) {
        // Example: fromIndex(1) returns OPENING. fromIndex(3) or fromIndex(-1) builds a new
        // unregistered instance named <Unknown> carrying that index, so two such calls never
        // return the same object.
        return index >= 0 && index < VALUES.size() ? (PositionEffectEnum) VALUES.get(index) : new PositionEffectEnum("<Unknown>", index);
    }

    @Override
    public PositionEffectEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
