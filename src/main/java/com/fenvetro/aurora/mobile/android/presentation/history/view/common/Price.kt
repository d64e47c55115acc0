/*
 * Lays out a history price cell as a top-aligned, start-aligned column, with the formatted price
 * above a small title label. A preview renders the cell inside the app theme with sample values.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.PriceText
import com.fenvetro.aurora.mobile.android.presentation.views.priceTextStyles
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.library.R

@Composable
fun Price(priceValue: ClientDecimal, pipSize: Int, fallbackString: String, title: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The price value, pip size and fallback string are passed straight through to PriceText.
        // Only the pre-pips part gets the larger body2 style, while the pips and post-pips parts
        // share the smaller caption style.
        PriceText(
            price = priceValue,
            pipSize = pipSize,
            fallbackString = fallbackString,
            styles = priceTextStyles(
                pipsTextStyle = MaterialTheme.typography.caption,
                prePipsTextStyle = MaterialTheme.typography.body2,
                postPipsTextStyle = MaterialTheme.typography.caption,
            )
        )

        // The label under the price uses a fixed 12sp size, W400 weight and the card_label_text
        // color resource instead of a theme typography style.
        Text(
            text = title,
            color = colorResource(id = R.color.card_label_text),
            fontWeight = FontWeight.W400,
            fontSize = 12.sp
        )
    }
}

@Preview(showSystemUi = true, showBackground = true, heightDp = 300, widthDp = 300)
@Composable
fun PricePreview() = AuroraTheme {
    // Sample call with a five-decimal price and pip size 4, drawn in a 300 by 300 dp preview.
    Price(DecimalNumber("1.23456"), 4, "", "AVR PRICE")
}
