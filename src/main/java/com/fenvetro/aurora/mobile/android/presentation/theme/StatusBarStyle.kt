package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Presents the style of the current status bar.
 */
class StatusBarStyle(
    color: Color,
    useDarkIcons: Boolean,
) {
    /**
     * The color of the current status bar.
     */
    var color: Color by mutableStateOf(color)

    /**
     * Whether dark icons should be used on the current status bar. If `true`, dark icons are set
     * to be used, otherwise light icons are.
     */
    var useDarkIcons: Boolean by mutableStateOf(useDarkIcons)
}
