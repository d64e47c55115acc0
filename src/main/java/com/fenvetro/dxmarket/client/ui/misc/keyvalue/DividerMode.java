package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.widget.LinearLayout;

/**
 * Which dividers a group shows: none, or the dividers between its children with the leading one
 * included or excluded (the trailing one is always left out).
 */
public enum DividerMode {
    NONE(LinearLayout.SHOW_DIVIDER_NONE),
    INCLUDE_EXCLUDE(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE),
    EXCLUDE_EXCLUDE(LinearLayout.SHOW_DIVIDER_MIDDLE);

    private final int androidValue;

    DividerMode(int androidValue) {
        this.androidValue = androidValue;
    }

    public int getAndroidValue() {
        return androidValue;
    }
}
