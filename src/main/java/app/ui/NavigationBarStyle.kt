package app.ui

import androidx.compose.ui.graphics.Color

/** The navigation bar's background under the content, and whether it is light. */
class NavigationBarStyle(
    val background: Color,
    val isBackgroundLight: Boolean,
)
