/*
 * Enum-like set of setting kinds, PUSH_TOKEN at ordinal 0 and UNDEFINED at ordinal 1, kept in a
 * list indexed by ordinal and a map keyed by name. Unlike PlatformEnum, it has no stream format
 * check of its own.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserSettingsEnum extends BaseEnum<UserSettingsEnum> {
    /**
     * Declared before the constants, so the static block can fill the list in ordinal order.
     */
    public static final List<UserSettingsEnum> values = new ArrayList<>();
    public static final Map<String, UserSettingsEnum> valuesByName = new HashMap<>();

    public static final UserSettingsEnum PUSH_TOKEN = new UserSettingsEnum("PUSH_TOKEN", 0);
    public static final UserSettingsEnum UNDEFINED = new UserSettingsEnum("UNDEFINED", 1);

    static {
        valuesByName.put("PUSH_TOKEN", PUSH_TOKEN);
        values.add(PUSH_TOKEN);
        valuesByName.put("UNDEFINED", UNDEFINED);
        values.add(UNDEFINED);
    }

    public UserSettingsEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public UserSettingsEnum() {
    }

    /**
     * An index of 2 or more, or a negative index, returns a new "<Unknown>" instance with that
     * ordinal, and that instance is not added to the list or map.
     */
    public static UserSettingsEnum fromOrdinal(int i) {
        if (i >= 0 && i < values.size())
            return values.get(i);
        return new UserSettingsEnum("<Unknown>", i);
    }

    @Override
    public UserSettingsEnum findByIndex(int i) {
        return fromOrdinal(i);
    }
}
