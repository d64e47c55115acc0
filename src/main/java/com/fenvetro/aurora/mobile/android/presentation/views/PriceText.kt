/*
 * Renders a decimal price as one Compose Text, giving the pip characters their own style and a
 * color picked by the price direction. PriceText appends either the formatted price or the
 * fallback text to an AnnotatedString. It then lays span styles over the text before, at and after
 * the pips, using the styles from priceTextStyles and the colors from priceColors.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.library.R

/**
 * View representing price as text with the pips digits highlighted.
 * Shows [fallbackString] when the price can't be formatted.
 */
@Composable
fun PriceText(
    price: ClientDecimal,
    modifier: Modifier = Modifier,
    pipSize: Int? = null,
    direction: Direction = Direction.Neutral,
    fallbackString: String? = stringResource(R.string.value_undefined),
    styles: PriceTextStyles = priceTextStyles(),
    colors: PriceColors = priceColors()
) {
    // The fallback text gets only the pre-pips text style, with no color override. Because
    // priceString is null in that case, the highlighting block below is skipped.
    val annotatedString = buildAnnotatedString {
        val priceString = price.formatPriceOrNull()
        if (priceString != null) {
            append(priceString)
        } else {
            withStyle(styles.prePipsTextStyle.toSpanStyle()) {
                append(fallbackString.orEmpty())
            }
        }
        // Highlighting needs a DecimalNumber, a non-blank formatted string and a known pipSize. If
        // any of these is missing, the appended text keeps no pip spans.
        if (price is DecimalNumber &&
                !priceString.isNullOrBlank() && pipSize != null) {
            val pipsColor = when (direction) {
                Direction.Up -> colors.pipsColorUp
                Direction.Down -> colors.pipsColorDown
                Direction.Neutral -> colors.pipsColorNeutral
            }
            // The highlighted characters are the ones found for digit positions pipSize - 2 and
            // pipSize - 1, so pipSize = 2 looks up positions 0 and 1. Either index may be null.
            val index1 = priceString.getCharIndexFromDigitIndex(pipSize - 2, price)
            val index2 = priceString.getCharIndexFromDigitIndex(pipSize - 1, price)
            val prePipsStart = 0
            // Here `length` is the builder's current length, which is the appended price. If
            // neither pip index is found, the whole string gets the pre-pips style and no pips or
            // post-pips span is added.
            val prePipsEnd = index1 ?: index2 ?: length
            addStyle(styles.prePipsTextStyle.toSpanStyle().copy(color = colors.prePipsColor), prePipsStart, prePipsEnd)
            index1?.let {
                addStyle(styles.pipsTextStyle.toSpanStyle().copy(color = pipsColor), it, it + 1)
            }
            index2?.let {
                addStyle(styles.pipsTextStyle.toSpanStyle().copy(color = pipsColor), it, it + 1)
            }
            // Post-pips text starts one character after the last pip that was found. It runs from
            // index2 + 1 to the end, or from index1 + 1 when only the first index was found.
            val postPipsStart = index2 ?: index1
            if (postPipsStart != null) {
                addStyle(styles.postPipsTextStyle.toSpanStyle().copy(color = colors.postPipsColor), postPipsStart + 1, length)
            }
        }
    }

    Text(text = annotatedString, modifier = modifier)
}

@Preview
@Composable
fun PipsTextPreview() {
    AuroraTheme {
        Column {
            Spacer(modifier = Modifier.padding(8.dp))
            PriceText(DecimalNumber("1.23123123"), Modifier.padding(end = 16.dp), pipSize = 2)
            PriceText(DecimalNumber("1.23123123"), Modifier.padding(end = 16.dp), pipSize = 2, direction = Direction.Up)
            PriceText(DecimalNumber("1.23123123"), Modifier.padding(end = 16.dp), pipSize = 2, direction = Direction.Down)
            PriceText(DecimalNumber("1.23123123"), Modifier.padding(end = 16.dp), pipSize = 2, direction = Direction.Neutral)
            // NaN takes the fallback path, so this row shows the value_undefined string.
            PriceText(NaN, Modifier.padding(end = 16.dp), pipSize = 2)
        }
    }
}
