/*
 * Defines the display styles a menu item can carry, as shared BaseEnum constants that are resolved
 * by their position in VALUES.
 */
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How a menu item is shown.
 */
public final class MenuItemDisplayTypeEnum extends BaseEnum<MenuItemDisplayTypeEnum> {
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final MenuItemDisplayTypeEnum MENU_ITEM = new MenuItemDisplayTypeEnum("MENU_ITEM", 0);
    public static final MenuItemDisplayTypeEnum PRIMARY_BUTTON = new MenuItemDisplayTypeEnum("PRIMARY_BUTTON", 1);

    static {
        // Constants are added in ordinal order, which keeps each constant's position in VALUES
        // equal to its ordinal.
        BY_NAME.put("MENU_ITEM", MENU_ITEM);
        VALUES.add(MENU_ITEM);
        BY_NAME.put("PRIMARY_BUTTON", PRIMARY_BUTTON);
        VALUES.add(PRIMARY_BUTTON);
    }

    public MenuItemDisplayTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public MenuItemDisplayTypeEnum() {
    }

    public static MenuItemDisplayTypeEnum fromIndex(int index) {
        // Position in VALUES is the ordinal, so fromIndex(1) returns PRIMARY_BUTTON. fromIndex(2)
        // or fromIndex(-1) returns a new instance named "<Unknown>" that keeps the given index; it
        // is never null, and it is not registered in VALUES or BY_NAME.
        return index >= 0 && index < VALUES.size() ? (MenuItemDisplayTypeEnum) VALUES.get(index) : new MenuItemDisplayTypeEnum("<Unknown>", index);
    }

    @Override
    public MenuItemDisplayTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
