/*
 * Sets up the app's Material theme. An AppTheme choice is resolved to dark or light, which picks
 * one of two palettes and the status bar icon style. AuroraTheme then provides shared composition
 * locals (no elevation overlay, a shimmer timing, horizontal screen padding and the status bar
 * style) around MaterialTheme. When animation is on, the palette goes through animatedColors so
 * each colour eases to its new value. Extra colour roles are extension properties on Colors that
 * choose by isLight, so they follow whichever palette is in effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.LocalScreenPadding
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

/**
 * Roles not set here, such as primaryVariant, error and onSecondary, keep the lightColors
 * defaults.
 */
private val LightPalette = lightColors(
    primary = White,
    secondary = DarkBlue,
    secondaryVariant = DarkBlue,
    background = White,
    surface = LightThemeSurface,
    onPrimary = Black,
    onBackground = Black,
    onSurface = Black
)

/**
 * Unlike the light palette, secondaryVariant is not set here, so it and the other unset roles take
 * the darkColors defaults.
 */
private val DarkPalette = darkColors(
    primary = ExtraDarkGreyBlue,
    secondary = LightBlue,
    background = ExtraDarkGreyBlue,
    surface = GreyBlue,
    onPrimary = White,
    onBackground = White,
    onSurface = White,
)

/**
 * Each shimmer cycle waits 300 ms, then sweeps linearly for 500 ms, so a sweep starts every 800 ms
 * without end.
 */
@Suppress("DEPRECATION")
private val AuroraShimmerTheme = defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 500,
            delayMillis = 300,
            easing = LinearEasing
        )
    )
)

/**
 * These read isLight, not the theme setting. With DarkPalette, for example, accent resolves to
 * LightBlue, which matches that palette's secondary.
 */
val Colors.surfaceVariant: Color get() = if (isLight) LightThemeSurfaceVariant else DarkGreyBlue

val Colors.positive: Color get() = if (isLight) DarkGreen else LightGreen

val Colors.negative: Color get() = if (isLight) DarkRed else LightRed

val Colors.accent: Color get() = if (isLight) DarkBlue else LightBlue

/**
 * This and the next two roles are fixed, so they give the same colour under both palettes.
 */
val Colors.onAccent: Color get() = White

val Colors.accentVariant: Color get() = Yellow

val Colors.onAccentVariant: Color get() = Black

@Composable
fun AuroraTheme(
    theme: AppTheme = AppTheme.SYSTEM,
    colors: Colors = if (theme.getDarkMode()) DarkPalette else LightPalette,
    animateThemeSwitching: Boolean = true,
    content: @Composable () -> Unit
) {
    // useDarkIcons follows the resolved theme, not the supplied colors, so a caller passing its
    // own palette still gets icons chosen by theme. With DARK and the default palette, the bar is
    // ExtraDarkGreyBlue and useDarkIcons is false.
    val statusBarStyle = StatusBarStyle(
        color = colors.background,
        useDarkIcons = !theme.getDarkMode()
    )

    // A null elevation overlay stops Material from tinting dark surfaces by elevation, so surface
    // stays exactly GreyBlue at any height.
    CompositionLocalProvider(
        LocalElevationOverlay provides null,
        LocalShimmerTheme provides AuroraShimmerTheme,
        LocalScreenPadding provides PaddingValues(horizontal = 16.dp),
        LocalStatusBarStyle provides statusBarStyle
    ) {
        StatusBar(LocalStatusBarStyle.current)

        if (animateThemeSwitching) {
            // Each colour of the one palette animates, so switching between light and dark fades
            // the colours of the same content tree instead of swapping them at once.
            animatedColors(colors).let {
                MaterialTheme(
                    colors = it,
                    typography = typography,
                    shapes = shapes,
                    content = content
                )
            }
        } else {
            MaterialTheme(
                colors = colors,
                typography = typography,
                shapes = shapes,
                content = content
            )
        }
    }
}

/** The palette with each colour animated towards [target]; AuroraTheme and app.ui's AppThemeBase use it. */
@Composable
internal fun animatedColors(target: Colors): Colors {
    // With no arguments, tween runs for 300 ms, so a theme switch fades over that time.
    val spec = tween<Color>()
    // copy keeps target.isLight without animating it, so the isLight-based extension colours
    // switch at once while these roles fade. Each animateColorAsState keeps its own state by call
    // position, so the order of these calls must stay fixed between compositions.
    return target.copy(
        primary = animateColorAsState(target.primary, spec).value,
        primaryVariant = animateColorAsState(target.primaryVariant, spec).value,
        secondary = animateColorAsState(target.secondary, spec).value,
        secondaryVariant = animateColorAsState(target.secondaryVariant, spec).value,
        background = animateColorAsState(target.background, spec).value,
        surface = animateColorAsState(target.surface, spec).value,
        error = animateColorAsState(target.error, spec).value,
        onPrimary = animateColorAsState(target.onPrimary, spec).value,
        onSecondary = animateColorAsState(target.onSecondary, spec).value,
        onBackground = animateColorAsState(target.onBackground, spec).value,
        onSurface = animateColorAsState(target.onSurface, spec).value,
        onError = animateColorAsState(target.onError, spec).value,
    )
}

@Composable
private fun AppTheme.getDarkMode() =
    when (this) {
        AppTheme.LIGHT -> false
        AppTheme.DARK -> true

        // isSystemInDarkTheme reads the device's current mode, which is why this function must be
        // composable and can only be called from composition.
        AppTheme.SYSTEM -> isSystemInDarkTheme()
    }
