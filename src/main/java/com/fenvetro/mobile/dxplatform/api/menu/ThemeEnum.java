/*
 * Lists the two themes a request can name, as shared constants that are resolved by their position
 * in VALUES.
 */
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app theme the menu is asked for.
 */
public final class ThemeEnum extends BaseEnum<ThemeEnum> {
    /**
     * Declared before the constants and the static block, so both collections exist when the block
     * fills them.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final ThemeEnum DARK = new ThemeEnum("DARK", 0);
    public static final ThemeEnum LIGHT = new ThemeEnum("LIGHT", 1);

    static {
        BY_NAME.put("DARK", DARK);
        VALUES.add(DARK);
        BY_NAME.put("LIGHT", LIGHT);
        VALUES.add(LIGHT);
    }

    public ThemeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public ThemeEnum() {
    }

    public static ThemeEnum fromIndex(int index) {
        // DARK is index 0 and LIGHT is index 1. Any other index gives a new "<Unknown>" instance
        // instead of null.
        return index >= 0 && index < VALUES.size() ? (ThemeEnum) VALUES.get(index) : new ThemeEnum("<Unknown>", index);
    }

    @Override
    public ThemeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
