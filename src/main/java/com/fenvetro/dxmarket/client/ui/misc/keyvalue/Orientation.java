/*
 * Each constant carries the matching LinearLayout orientation value, and
 * getAndroidOrientationValue returns it in the form LinearLayout.setOrientation takes.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.widget.LinearLayout;

/**
 * The direction a group lays out its children in.
 */
public enum Orientation {
    HORIZONTAL(LinearLayout.HORIZONTAL),
    VERTICAL(LinearLayout.VERTICAL);

    private final int androidOrientationValue;

    Orientation(int androidOrientationValue) {
        this.androidOrientationValue = androidOrientationValue;
    }

    public int getAndroidOrientationValue() {
        return androidOrientationValue;
    }
}
