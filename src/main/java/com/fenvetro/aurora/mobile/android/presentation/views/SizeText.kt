/*
 * Shows a decimal quantity as text by running it through formatQuantity, and passes the styling
 * straight on to the material Text. The preview draws each sample from SizeTextPreviewProvider
 * under AuroraTheme, using the DayNightPreview annotation.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit

import com.fenvetro.aurora.mobile.android.presentation.history.util.formatQuantity
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.library.R

@Composable
fun SizeText(
    size: ClientDecimal,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    color: Color = Color.Unspecified
) {
    // The value_undefined string resource is looked up during composition and passed to
    // formatQuantity along with the quantity. Each style argument has a default, either
    // unspecified or the local text style, so callers can override only what they need.
    Text(
        text = size.formatQuantity(stringResource(R.string.value_undefined)),
        modifier = modifier,
        style = style,
        fontSize = fontSize,
        fontWeight = fontWeight,
        color = color
    )
}

@Composable
@DayNightPreview
fun SizeTextPreview(
    @PreviewParameter(SizeTextPreviewProvider::class) size: ClientDecimal
) {
    AuroraTheme {
        SizeText(size = size)
    }
}
