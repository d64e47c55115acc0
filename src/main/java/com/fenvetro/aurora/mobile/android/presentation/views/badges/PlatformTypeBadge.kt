/*
 * Resolves a label, text color and background color for each platform type, then draws them with
 * Badge. When disabled, only the text is dimmed. Each enum value is handled explicitly, so adding
 * a new type will not compile until a branch is added here. The preview renders one badge for each
 * type supplied by the provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.badges

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.library.R

@Composable
fun PlatformTypeBadge(
    platformType: PlatformType,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    // The when expression yields a Triple that is destructured in order into text, text color and
    // background color.
    val (text, textColor, backgroundColor) = when (platformType) {
        PlatformType.LIVE -> {
            Triple(
                stringResource(id = R.string.account_details_live),
                colorResource(id = R.color.label_text),
                colorResource(id = R.color.label_live_bg)
            )
        }
        PlatformType.DEMO -> {
            Triple(
                stringResource(id = R.string.account_details_demo),
                colorResource(id = R.color.label_currency_alternative_text),
                colorResource(id = R.color.label_demo_bg)
            )
        }
        // An unknown type shows an em dash in place of a name and reuses the demo colors.
        PlatformType.UNKNOWN -> {
            Triple(
                stringResource(id = R.string.em_dash),
                colorResource(id = R.color.label_currency_alternative_text),
                colorResource(id = R.color.label_demo_bg)
            )
        }
    }
    // Arguments are passed by position, so their order must match Badge's parameters. The text
    // alpha is 1f when enabled and ContentAlpha.medium otherwise, while the background always
    // keeps its own alpha.
    Badge(
        text,
        modifier,
        textColor.copy(alpha = if (isEnabled) 1f else ContentAlpha.medium),
        backgroundColor
    )
}

@DayNightPreview
@Composable
private fun PlatformTypeLiveBadgePreview(
    @PreviewParameter(
        PlatformTypePreviewDataProvider::class
    ) platformType: PlatformType
) {
    AuroraTheme {
        PlatformTypeBadge(platformType = platformType)
    }
}
