/*
 * Groups the six colors of a two-option switcher and maps an option's checked and enabled flags to
 * its text and background colors.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.graphics.Color

data class TwoOptionsComponentColors(
    val textColor: Color,
    val textColorDisabled: Color,
    val backgroundColor: Color,
    val backgroundColorDisabled: Color,
    val checkedTextColor: Color,
    val checkedTextColorDisabled: Color
) {

    /**
     * Returns text to background; branches are tried in order, so a checked but disabled option
     * gets the disabled checked colors, and unchecked options always get a transparent background.
     */
    fun colorsForState(isChecked: Boolean, isEnabled: Boolean): Pair<Color, Color> {
        return when {
            isChecked && isEnabled -> checkedTextColor to backgroundColor
            isChecked -> checkedTextColorDisabled to backgroundColorDisabled
            isEnabled -> textColor to Color.Transparent
            else -> textColorDisabled to Color.Transparent
        }
    }
}
