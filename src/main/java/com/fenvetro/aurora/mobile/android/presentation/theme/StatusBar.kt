package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The status bar style that [AuroraTheme] provides to its content.
 */
val LocalStatusBarStyle = staticCompositionLocalOf<StatusBarStyle> {
    error("No StatusBarStyle provided: wrap the content in AuroraTheme")
}

/**
 * Applies the style to the window's status bar after each composition that reads it.
 */
@Composable
fun StatusBar(style: StatusBarStyle) {
    val controller = rememberPreviewCompatibleSystemUiController()
    val color = style.color
    val useDarkIcons = style.useDarkIcons
    SideEffect {
        controller.setStatusBarColor(color = color, darkIcons = useDarkIcons)
    }
}
