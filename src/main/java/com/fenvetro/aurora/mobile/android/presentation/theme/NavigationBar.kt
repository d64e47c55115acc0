package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.NavigationBarStyle

private val LocalNavigationBarStyle = staticCompositionLocalOf<NavigationBarStyle> {
    error("No NavigationBarStyle provided: wrap the content in AppTheme")
}

/** The navigation bar style that AppTheme provides to its content. */
fun localNavigationBarStyle(): ProvidableCompositionLocal<NavigationBarStyle> = LocalNavigationBarStyle
