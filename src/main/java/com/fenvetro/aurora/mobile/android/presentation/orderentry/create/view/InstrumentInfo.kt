/*
 * Draws the cash-order header: a toolbar whose title is the instrument symbol and whose subtitle
 * row shows the instrument description on the left and the quote price on the right. It keeps no
 * state of its own and shows whatever Data the caller passes in.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.QuoteDescriptivePrice
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraSubtitledToolbar
import com.fenvetro.dxmarket.library.R

/**
 * The caller's modifier is applied to the toolbar itself, not to the inner row. isElevated is
 * passed straight through to the toolbar.
 */
@Composable
internal fun InstrumentInfo(
    data: Data,
    isElevated: Boolean,
    modifier: Modifier = Modifier
) {
    AuroraSubtitledToolbar(
        title = {
            Text(
                text = data.instrumentData.symbol,
                color = colorResource(id = R.color.text_main)
            )
        },
        subtitle = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = data.instrumentData.instrumentDescription)
                // The row aligns its children to the top, but this price overrides that with
                // Bottom. If the description wraps to several lines, it starts at the top while
                // the price sits level with its last line. The 16dp end padding keeps the price
                // off the row's end edge.
                QuoteDescriptivePrice(
                    data.baseCurrency,
                    data.quoteCurrency,
                    price = data.price,
                    direction = data.priceDirection,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(end = 16.dp)
                )
            }
        },
        modifier = modifier,
        backgroundColor = colorResource(id = R.color.popover_bg),
        isElevated = isElevated
    )
}

/**
 * Compose draws one preview for each Data value that DataProvider supplies, inside AuroraTheme so
 * the colour resources resolve, with the toolbar not elevated.
 */
@AuroraPreview
@Composable
private fun InstrumentInfoPreview(@PreviewParameter(DataProvider::class) data: Data) {
    AuroraTheme {
        InstrumentInfo(
            data = data,
            isElevated = false
        )
    }
}
