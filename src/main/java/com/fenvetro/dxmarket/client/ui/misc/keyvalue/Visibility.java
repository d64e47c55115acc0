/*
 * Each constant carries the matching View visibility flag, and getAndroidVisibilityValue returns
 * it in the form View.setVisibility takes.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.view.View;

/**
 * A model's visibility, as a value of its ValueContext.
 */
public enum Visibility {
    VISIBLE(View.VISIBLE),
    INVISIBLE(View.INVISIBLE),
    GONE(View.GONE);

    private final int androidVisibilityValue;

    Visibility(int androidVisibilityValue) {
        this.androidVisibilityValue = androidVisibilityValue;
    }

    public int getAndroidVisibilityValue() {
        return androidVisibilityValue;
    }
}
