/*
 * Supplies the text styles for the three parts of a price: the digits before the pips, the pips,
 * and the digits after. The defaults come from the current MaterialTheme typography.
 * priceTextStyles takes those defaults, or styles the caller passes in, and gives all three a W500
 * weight.
 */
package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

public val PriceTextStylesDefaults: PriceTextStyles
    @Composable
    get() {
        return PriceTextStyles(
            prePipsTextStyle = MaterialTheme.typography.body2,
            pipsTextStyle = MaterialTheme.typography.subtitle1,
            postPipsTextStyle = MaterialTheme.typography.body2,
        )
    }

@Composable
public fun priceTextStyles(
    prePipsTextStyle: TextStyle = PriceTextStylesDefaults.prePipsTextStyle,
    pipsTextStyle: TextStyle = PriceTextStylesDefaults.pipsTextStyle,
    postPipsTextStyle: TextStyle = PriceTextStylesDefaults.postPipsTextStyle,
): PriceTextStyles {
    // The weight is overridden even on styles the caller passes in. A bold style given here comes
    // back as W500.
    return PriceTextStyles(
        prePipsTextStyle = prePipsTextStyle.copy(fontWeight = FontWeight.W500),
        pipsTextStyle = pipsTextStyle.copy(fontWeight = FontWeight.W500),
        postPipsTextStyle = postPipsTextStyle.copy(fontWeight = FontWeight.W500),
    )
}
