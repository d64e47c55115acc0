/*
 * Defines what a menu item can open, as five shared BaseEnum constants that fromIndex resolves by
 * their position in VALUES.
 */
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a menu item opens.
 */
public final class MenuItemTypeEnum extends BaseEnum<MenuItemTypeEnum> {
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final MenuItemTypeEnum EXTERNAL_WEB = new MenuItemTypeEnum("EXTERNAL_WEB", 0);
    public static final MenuItemTypeEnum INTERNAL_WEB = new MenuItemTypeEnum("INTERNAL_WEB", 1);
    public static final MenuItemTypeEnum IN_APP = new MenuItemTypeEnum("IN_APP", 2);
    public static final MenuItemTypeEnum SEPARATOR = new MenuItemTypeEnum("SEPARATOR", 3);
    public static final MenuItemTypeEnum TITLE = new MenuItemTypeEnum("TITLE", 4);

    static {
        // Each constant is appended in ordinal order, so its position in VALUES equals its
        // ordinal. A new constant must be appended here with the next ordinal, or fromIndex will
        // return the wrong constant.
        BY_NAME.put("EXTERNAL_WEB", EXTERNAL_WEB);
        VALUES.add(EXTERNAL_WEB);
        BY_NAME.put("INTERNAL_WEB", INTERNAL_WEB);
        VALUES.add(INTERNAL_WEB);
        BY_NAME.put("IN_APP", IN_APP);
        VALUES.add(IN_APP);
        BY_NAME.put("SEPARATOR", SEPARATOR);
        VALUES.add(SEPARATOR);
        BY_NAME.put("TITLE", TITLE);
        VALUES.add(TITLE);
    }

    public MenuItemTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public MenuItemTypeEnum() {
    }

    public static MenuItemTypeEnum fromIndex(int index) {
        // Index 3 yields SEPARATOR. Any index outside 0 to 4 yields a new "<Unknown>" instance
        // that carries that index instead of null.
        return index >= 0 && index < VALUES.size() ? (MenuItemTypeEnum) VALUES.get(index) : new MenuItemTypeEnum("<Unknown>", index);
    }

    @Override
    public MenuItemTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
