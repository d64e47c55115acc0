/*
 * Shorthand setters for a view's visibility, including one that maps the Visibility enum onto the
 * View constants.
 */
package com.fenvetro.dxmarket.client.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * False gives GONE, never INVISIBLE.
 */
fun View.visibleIf(visible: Boolean) =
        if (visible) visible() else gone()

fun View.setVisibility(visibility: Visibility) {
    when (visibility) {
        Visibility.Visible -> visible()
        Visibility.Invisible -> invisible()
        Visibility.Gone -> gone()
    }
}
