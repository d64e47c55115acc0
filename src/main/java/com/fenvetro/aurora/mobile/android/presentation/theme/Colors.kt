/*
 * Fixed palette shared by the theme code.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Every value is written as ARGB with an FF alpha byte, so each color is fully opaque. This
 * "White" is a tinted off-white rather than pure white.
 */
val White = Color(0xFFF6F5FE)
val Black = Color(0xFF000000)
val LightThemeSurface = Color(0xFFEEEFFB)
val LightThemeSurfaceVariant = Color(0xFFE8EBFA)

val LightGrey = Color(0xFFF5F5F5)
val GreyBlue = Color(0xFF1E1E40)
val DarkGreyBlue = Color(0xFF19193A)
val ExtraDarkGreyBlue = Color(0xFF101030)
val LightBlue = Color(0xFF809FE5)
val DarkBlue = Color(0xFF0F4298)
val LightGreen = Color(0xFF1DD699)
val LightRed = Color(0xFFFE3B49)
val DarkGreen = Color(0xFF428261)
val DarkRed = Color(0xFFC44F51)
val Yellow = Color(0xFFFEC557)
