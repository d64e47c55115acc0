package com.fenvetro.dxmarket.client.util;

/**
 * Ids of popup menu items.
 */
public final class MenuItemIdEnum {
    /**
     * Values must stay distinct from the other popup menu item ids in the same menu.
     */
    public static final int STUDY_ADD = 305;
    public static final int STUDY_EDIT = 306;

    public static final int NEWS_SHARE = 320;
}
