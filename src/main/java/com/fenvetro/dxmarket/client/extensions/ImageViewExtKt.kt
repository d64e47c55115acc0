/*
 * Tints an ImageView's current drawable with a color resource resolved through the view's context.
 */
package com.fenvetro.dxmarket.client.extensions

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun ImageView.setTint(@ColorRes color: Int) {
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color))
}
