/*
 * Draws a text pill. The caller's string is uppercased with the current locale list and shown in
 * caption style on a background shaped by the theme's small shape. Colors default to the theme's
 * accent variant pair, and AccountTypeBadge overrides both of them. The preview shows
 * loremImpsum(1) text.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.accentVariant
import com.fenvetro.aurora.mobile.android.presentation.theme.onAccentVariant
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * An arbitrary badge. For the account type badge see [AccountTypeBadge].
 */
@Composable
fun Badge(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colors.onAccentVariant,
    backgroundColor: Color = MaterialTheme.colors.accentVariant,
) {
    // Modifier order matters here: background comes before padding, so the colored shape also
    // covers the 10 dp horizontal and 2 dp vertical padding around the text. Reversing the order
    // would paint the color only behind the text itself.
    Text(
        text = text.toUpperCase(LocaleList.current),
        modifier = modifier
            .background(backgroundColor, MaterialTheme.shapes.small)
            .padding(horizontal = 10.dp, vertical = 2.dp),
        style = MaterialTheme.typography.caption,
        fontWeight = FontWeight.Medium,
        color = textColor
    )
}

@DayNightPreview
@Composable
private fun BadgePreview(text: String = loremImpsum(1)) = AuroraTheme {
    Badge(text = text)
}
