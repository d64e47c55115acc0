/*
 * Renders an account's platform type as a Badge, choosing its label and colours from AppTheme2 and
 * dimming the text when disabled.
 */
package app.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.fenvetro.aurora.mobile.android.presentation.views.badges.Badge
import com.fenvetro.aurora.mobile.model.accounts.Account.PlatformType
import com.fenvetro.dxmarket.library.R.string as StringIds

@Composable
fun PlatformTypeBadge(
    platformType: PlatformType,
    modifier: Modifier = Modifier.Companion,
    enabled: Boolean = true
) {
    val text: String
    val background: Color
    val foreground: Color
    // Each branch must assign all three vals, so a new PlatformType value fails to compile until
    // it gets a branch here. Live and Demo labels are uppercased, while Unknown keeps the
    // notAvailable text as written and reuses the demo background.
    when (platformType) {
        PlatformType.Live -> {
            text = stringResource(StringIds.live).uppercase()
            foreground = AppTheme2.colors.texts.live
            background = AppTheme2.colors.backgrounds.live
        }

        PlatformType.Demo -> {
            text = stringResource(StringIds.demo).uppercase()
            foreground = AppTheme2.colors.texts.primary
            background = AppTheme2.colors.backgrounds.demo
        }

        PlatformType.Unknown -> {
            text = stringResource(StringIds.notAvailable)
            foreground = AppTheme2.colors.texts.primary
            background = AppTheme2.colors.backgrounds.demo
        }
    }
    // Only the foreground fades when disabled, to ContentAlpha.medium; the background is passed
    // through unchanged.
    val alpha = if (enabled) 1.0f else ContentAlpha.medium
    Badge(text, modifier, foreground.copy(alpha = alpha), background)
}
