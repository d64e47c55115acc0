/*
 * Renders a one-line caption that quotes the price of one unit of the base currency in the quote
 * currency, with only the price tinted by the direction of the last move. The price is formatted
 * first and placed into a localized format string. The price text is then found again in the
 * finished string so that a colour span covers just those characters. The rest of the caption uses
 * the tile label colour. A preview shows the caption inside the app theme with a zero price moving
 * up.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R

@Composable
fun QuoteDescriptivePrice(
    baseCurrency: String,
    quoteCurrency: String,
    price: ClientDecimal,
    direction: QuoteData.Direction,
    modifier: Modifier = Modifier
) {
    val priceString = price.formatDefaultPrecision()
    val builder = AnnotatedString.Builder()
    // UP selects the positive colour and DOWN the negative one; any other direction falls back to
    // the default colour.
    val priceColor = when (direction) {
        QuoteData.Direction.UP -> R.color.card_metric_positive_text
        QuoteData.Direction.DOWN -> R.color.card_metric_negative_text
        else -> R.color.card_metric_default_text
    }
    // Four arguments fill the format string in order: the literal quantity "1", the base currency,
    // the formatted price and the quote currency.
    val res = String.format(stringResource(R.string.cash_order_price_format), "1", baseCurrency, priceString, quoteCurrency)
    val start = res.indexOf(priceString)
    builder.append(res)
    // The span runs from the start index over the price length, so a price "1.2345" found at index
    // 6 is tinted from 6 up to 12.
    builder.addStyle(SpanStyle(color = colorResource(priceColor)), start, start + priceString.length)

    Text(
        text = builder.toAnnotatedString(),
        color = colorResource(R.color.tile_label_text),
        style = MaterialTheme.typography.caption,
        modifier = modifier
    )
}

@AuroraPreview
@Composable
private fun ToolbarPricePreview() {
    AuroraTheme {
        QuoteDescriptivePrice(
            "USD", "EUR", DecimalNumber.ZERO, QuoteData.Direction.UP
        )
    }
}
