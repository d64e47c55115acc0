/*
 * Draws an instrument header from a ModifyCashOrderViewModel.Data: the symbol on its own tile,
 * then a row with the description tile on the left and the quote price pushed to the right. The
 * composable keeps no state and reads every value from the passed data on each recomposition. All
 * three pieces share the tile_instrument_bg colour and rounded shapes.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.QuoteDescriptivePrice
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.dxmarket.library.R

@Composable
fun InstrumentInfo(data: ModifyCashOrderViewModel.Data, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and this padding is added after it, so anything the caller
    // sets lies outside the padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp)
    ) {
        // bottomStart is left at zero here and topStart is zero on the description tile, so the
        // two tiles meet with square corners along their left edge.
        Text(
            text = data.getQuoteData().instrument.symbol,
            style = MaterialTheme.typography.h6,
            color = colorResource(id = R.color.text_main),
            modifier = Modifier
                .background(
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp),
                    color = colorResource(id = R.color.tile_instrument_bg)
                )
                .padding(horizontal = 4.dp)
        )
        // fillMaxWidth with SpaceBetween pushes the price to the right edge, whatever the
        // description's length.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = data.getQuoteData().instrument.instrumentDescription,
                style = MaterialTheme.typography.caption,
                color = colorResource(id = R.color.text_description),
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 8.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp
                        ),
                        color = colorResource(id = R.color.tile_instrument_bg)
                    )
                    .padding(horizontal = 4.dp)
            )
            // align(Bottom) overrides the row's Top alignment for the price alone. The end padding
            // comes before background, so it leaves a gap outside the tile, while the later
            // horizontal padding sits inside it.
            QuoteDescriptivePrice(
                data.baseCurrency,
                data.quoteCurrency,
                data.getQuotePrice(),
                data.getDirection(),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 8.dp)
                    .background(
                        shape = RoundedCornerShape(8.dp),
                        color = colorResource(id = R.color.tile_instrument_bg)
                    )
                    .padding(horizontal = 4.dp)
            )
        }
    }
}

@DayNightPreview
@Composable
private fun InstrumentInfoPreview(
    @PreviewParameter(DataProvider::class) data: ModifyCashOrderViewModel.Data
) {
    // The theme wrapper makes the preview's MaterialTheme typography match the app theme.
    AuroraTheme {
        InstrumentInfo(data = data)
    }
}
