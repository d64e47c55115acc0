/*
 * Each function returns one fixed colour, so every call gives the same value. Nothing is computed
 * from the current theme, and the caller picks the light or the dark functions itself.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import com.fenvetro.aurora.mobile.android.presentation.theme.Black
import com.fenvetro.aurora.mobile.android.presentation.theme.DarkBlue
import com.fenvetro.aurora.mobile.android.presentation.theme.DarkGreyBlue
import com.fenvetro.aurora.mobile.android.presentation.theme.ExtraDarkGreyBlue
import com.fenvetro.aurora.mobile.android.presentation.theme.GreyBlue
import com.fenvetro.aurora.mobile.android.presentation.theme.LightBlue
import com.fenvetro.aurora.mobile.android.presentation.theme.LightThemeSurface
import com.fenvetro.aurora.mobile.android.presentation.theme.LightThemeSurfaceVariant
import com.fenvetro.aurora.mobile.android.presentation.theme.White

/**
 * The palette AppThemeKt builds its Colors from: the app's colours (presentation.theme), named by
 * their role. Outlines and dividers are the content colour at low alpha.
 */
object AppThemeColors {
    fun brand(): Color = DarkBlue
    fun white(): Color = White
    fun black(): Color = Black
    fun lightSurface(): Color = LightThemeSurface
    fun lightSurfaceVariant(): Color = LightThemeSurfaceVariant
    /**
     * The dark primary and secondary are ExtraDarkGreyBlue and LightBlue, not the brand colour
     * DarkBlue.
     */
    fun darkPrimary(): Color = ExtraDarkGreyBlue
    fun darkSecondary(): Color = LightBlue
    fun darkSurface(): Color = GreyBlue
    fun darkSurfaceVariant(): Color = DarkGreyBlue
    /**
     * Outlines use alpha 0.12 and dividers 0.08, so a divider is always the fainter of the two
     * lines. Light uses black and dark uses white.
     */
    fun lightOutline(): Color = Black.copy(alpha = 0.12f)
    fun darkOutline(): Color = White.copy(alpha = 0.12f)
    fun lightDivider(): Color = Black.copy(alpha = 0.08f)
    fun darkDivider(): Color = White.copy(alpha = 0.08f)
}
