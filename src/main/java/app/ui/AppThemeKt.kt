/*
 * Defines the app's Material palettes, extra color roles and the composable theme that wraps
 * screen content. AppTheme only fills in defaults and delegates to AppThemeBase, which derives
 * status and navigation bar styles from the palette background and provides them, with the
 * shimmer, padding and elevation locals, inside ThemeHost. It then applies MaterialTheme with
 * either an animated or a static palette. resolveDarkTheme and isNightMode turn a stored theme
 * choice and the device configuration into the darkTheme flag.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.Crossfade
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
import com.fenvetro.aurora.mobile.android.presentation.theme.LocalStatusBarStyle
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarStyle
import com.fenvetro.aurora.mobile.android.presentation.theme.animatedColors
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.LocalScreenPadding
import com.fenvetro.aurora.mobile.android.presentation.theme.shapes
import com.fenvetro.aurora.mobile.android.presentation.theme.typography
import app.ui.AppThemeColors as ThemeColors
import com.fenvetro.aurora.mobile.android.presentation.theme.localNavigationBarStyle
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

/**
 * Picks its value from the palette's isLight flag, so lightColors gives the brand color and
 * darkColors gives darkSecondary; the other light/dark roles below follow the same rule.
 */
public val Colors.surfaceTint: Color
    public get() = if (isLight) ThemeColors.brand() else ThemeColors.darkSecondary()

public val Colors.surfaceVariant: Color
    public get() = if (isLight) ThemeColors.lightSurfaceVariant() else ThemeColors.darkSurfaceVariant()

public val Colors.onPrimary: Color
    public get() = ThemeColors.white()

public val Colors.onSecondary: Color
    public get() = ThemeColors.black()

public val Colors.outline: Color
    public get() = if (isLight) ThemeColors.lightOutline() else ThemeColors.darkOutline()

public val Colors.divider: Color
    public get() = if (isLight) ThemeColors.lightDivider() else ThemeColors.darkDivider()

/**
 * In the light palette primary is white with black content, and the brand color carries the accent
 * as secondary.
 */
public val lightColors: Colors = lightColors(
    primary = ThemeColors.white(),
    secondary = ThemeColors.brand(),
    secondaryVariant = ThemeColors.brand(),
    background = ThemeColors.white(),
    surface = ThemeColors.lightSurface(),
    onPrimary = ThemeColors.black(),
    onBackground = ThemeColors.black(),
    onSurface = ThemeColors.black(),
)

public val darkColors: Colors = darkColors(
    primary = ThemeColors.darkPrimary(),
    secondary = ThemeColors.darkSecondary(),
    background = ThemeColors.darkPrimary(),
    surface = ThemeColors.darkSurface(),
    onPrimary = ThemeColors.white(),
    onBackground = ThemeColors.white(),
    onSurface = ThemeColors.white(),
)

/**
 * Each repetition waits 300 ms and then sweeps for 500 ms at constant speed, so the shimmer
 * restarts every 800 ms.
 */
private val shimmerTheme: ShimmerTheme = defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(animation = tween(durationMillis = 500, delayMillis = 300, easing = LinearEasing)),
)

/**
 * The palette defaults to the one matching darkTheme; a caller passing colors that do not match
 * darkTheme still gets bar icons chosen by darkTheme, not by the palette.
 */
@Composable
public fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colors: Colors = if (darkTheme) darkColors else lightColors,
    animate: Boolean = true,
    content: @Composable () -> Unit,
) {
    AppThemeBase(darkTheme = darkTheme, colors = colors, animate = animate, content = content)
}

@Composable
public fun AppThemeBase(
    darkTheme: Boolean,
    colors: Colors = if (darkTheme) darkColors else lightColors,
    animate: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Bars take the palette background as their color: with darkTheme false the light palette's
    // white background gets dark icons, and with it true the dark palette's background gets light
    // icons.
    val statusBarStyle = StatusBarStyle(color = colors.background, useDarkIcons = !darkTheme)
    val navigationBarStyle = NavigationBarStyle(background = colors.background, isBackgroundLight = !darkTheme)

    ThemeHost(darkTheme) {
        CompositionLocalProvider(
            LocalElevationOverlay provides null,
            LocalShimmerTheme provides shimmerTheme,
            LocalScreenPadding provides PaddingValues(horizontal = 16.dp),
            LocalStatusBarStyle provides statusBarStyle,
            localNavigationBarStyle() provides navigationBarStyle,
        ) {
            // With animate set, a change of palette animates each color of the one MaterialTheme,
            // so the content subtree is recomposed under each frame's colors; without it the
            // swap is instant.
            if (animate) {
                // Only MaterialTheme sees the animated palette, so the bar styles above use the
                // target background rather than the in-between colors.
                animatedColors(colors).let {
                    MaterialTheme(
                        colors = it,
                        typography = typography,
                        shapes = shapes,
                        content = content,
                    )
                }
            } else {
                MaterialTheme(
                    colors = colors,
                    typography = typography,
                    shapes = shapes,
                    content = content,
                )
            }
        }
    }
}

/**
 * LIGHT and DARK ignore isSystemDark and only SYSTEM passes it through, so SYSTEM on a device in
 * night mode resolves to true.
 */
public fun AppTheme.resolveDarkTheme(isSystemDark: Boolean): Boolean = when (this) {
    AppTheme.LIGHT -> false
    AppTheme.DARK -> true
    AppTheme.SYSTEM -> isSystemDark
}

/**
 * Evaluated on each access from the context's current configuration, and meant to feed
 * resolveDarkTheme as its isSystemDark argument.
 */
public val Context.isSystemDarkTheme: Boolean get() = resources.configuration.isNightMode

/**
 * Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
 * give false; uiMode 0x21 masked with 0x30 leaves 0x20, which is UI_MODE_NIGHT_YES, giving true.
 */
public val Configuration.isNightMode: Boolean get() = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
