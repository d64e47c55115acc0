/*
 * Holds the track background colours, enabled and disabled, plus separate colour sets for each of
 * the two options.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.graphics.Color

data class TwoOptionsSwitcherColors(
    val switcherBackground: Color,
    val switcherBackgroundDisabled: Color,
    val firstOption: TwoOptionsComponentColors,
    val secondOption: TwoOptionsComponentColors
)
