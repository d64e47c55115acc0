package com.fenvetro.dxmarket.client.ui.generic.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface ToolbarConfiguration {

    /**
     * Returns <code>true</code> if the toolbar should be visible, <code>false</code> otherwise.
     */
    default boolean isToolbarVisible() {
        // Visible unless an implementation overrides this.
        return true;
    }

    /** Returns custom up indicator drawable or null if default is needed */
    default Drawable getUpIndicator(Context context) { return null; }

    /** Returns background drawable */
    default Drawable getBackground(Context context) { return null; }

    /**
     * Null leaves the elevation unset; boxed Float so that null can be returned.
     */
    default Float getElevation(Context context) { return null; }

    /** Specifies whether the logo will be used or not */
    default boolean isUseToolbarLogo() {
        return false;
    }

    /** Returns logo drawable or null */
    default Drawable getLogo(Context context) { return null; }

    /** Returns the title for the toolbar. */
    default CharSequence getToolbarTitle() {
        // An empty title by default, not null.
        return "";
    }

    /** Returns <code>true</code> whether display home as up should be enabled, <code>false</code> otherwise. */
    default boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    /** Returns <code>true</code> whether custom toolbar view should be shown, <code>false</code> otherwise. */
    default boolean isShowCustomToolbarView() {
        return false;
    }

    /** Returns custom view for the toolbar or null. */
    default View getCustomToolbarView(Context context) {
        // Only relevant when isShowCustomToolbarView() returns true; null by default.
        return null;
    }
}
