/*
 * Renders a trade side label whose wording and color depend only on the sign of an integer.
 * Negative reads as sell, positive as buy, and zero shows the empty string resource. The preview
 * passes the signum of each sample decimal from SideTextPreviewProvider inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.LocalContentColor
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

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.library.R

@Composable
fun SideText(
    sign: Int,
    isAllCaps: Boolean = false,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null
) {
    // The same three-way sign test picks both the label and the color, so the two when blocks must
    // change together; for example, sign -5 gives sell_capital drawn in the negative theme color.
    val sideLabel = stringResource(
        when {
            sign < 0 -> R.string.sell_capital
            sign > 0 -> R.string.buy_capital
            else -> R.string.empty
        }
    )
    val orderSide = if (isAllCaps) sideLabel.uppercase() else sideLabel
    Text(
        text = orderSide,
        modifier = modifier,
        color = when {
            // Zero keeps the ambient content color, so the empty label takes on whatever color
            // surrounds it.
            sign < 0 -> MaterialTheme.colors.negative
            sign > 0 -> MaterialTheme.colors.positive
            else -> LocalContentColor.current
        },
        fontSize = fontSize,
        fontWeight = fontWeight,
        style = style
    )
}

@Composable
fun SideTextPreview(@PreviewParameter(SideTextPreviewProvider::class) size: ClientDecimal) {
    AuroraTheme { SideText(sign = size.signum()) }
}
