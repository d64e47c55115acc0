/*
 * Shows a profit/loss amount as text, and picks the sign prefix and colour from the sign of the
 * value. PlText builds the string from a sign resource followed by the formatted absolute value,
 * so the sign comes only from the prefix. It chooses the onSurface, positive or negative theme
 * colour with the same onSign choice. PlTextPreview renders it once for each value from
 * PlTextPreviewProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.onSign
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators
import com.fenvetro.dxmarket.library.R

/** Отображает [pl], раскрашивая по знаку */
@Composable
fun PlText(
    pl: ClientDecimal,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    modifier: Modifier = Modifier
) {
    // Formatting abs(pl) keeps the minus out of the number text, so -1 shows the sign_negative
    // string, then the formatted 1, in the negative colour.
    Text(
        text = stringResource(
            pl.onSign(R.string.empty, R.string.sign_positive, R.string.sign_negative)
        ) + abs(pl).formatDefaultPrecision().withDecimalSeparators(),
        modifier = modifier,
        color = pl.onSign(MaterialTheme.colors.onSurface, MaterialTheme.colors.positive, MaterialTheme.colors.negative),
        fontSize = fontSize,
        fontWeight = fontWeight,
        style = style
    )
}

@AuroraPreview
@Composable
fun PlTextPreview(
    @PreviewParameter(PlTextPreviewProvider::class) pl: ClientDecimal
) {
    // PlText reads its colours from MaterialTheme.colors, so the preview wraps it in AuroraTheme.
    AuroraTheme {
        PlText(pl)
    }
}
