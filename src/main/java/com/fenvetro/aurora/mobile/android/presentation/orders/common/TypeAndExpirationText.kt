/*
 * Shows an order's type and expiration as a single line of text by formatting both into one string
 * resource. Callers can override the modifier, style, size, weight and color. The preview renders
 * it for a MARKET, GTC order inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.library.R

/**
 * The default style and color are read from the theme and from resources during composition, so
 * they follow the surrounding theme. Leaving fontSize Unspecified and fontWeight null lets the
 * style's values apply, so by default the caption shows at Medium weight.
 */
@Composable
fun TypeAndExpirationText(
    type: OrderData.Type,
    expiration: OrderData.Expiration,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    color: Color = colorResource(R.color.tile_order_duration_text)
) {
    // The type's string() result is passed as the resource's first format argument and the
    // expiration's as the second.
    Text(
        modifier = modifier,
        text = stringResource(
            id = R.string.portfolio_order_type_expiration,
            type.string(),
            expiration.string()
        ),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        style = style
    )
}

@AuroraPreview
@Composable
fun TypeAndExpirationTextPreview() {
    // AuroraTheme provides the MaterialTheme whose caption typography the default style copies.
    AuroraTheme {
        TypeAndExpirationText(
            type = OrderData.Type.MARKET,
            expiration = OrderData.Expiration.GTC
        )
    }
}
