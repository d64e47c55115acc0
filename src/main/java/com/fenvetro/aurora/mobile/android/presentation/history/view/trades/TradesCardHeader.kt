/*
 * Draws a one-line header for a trade history entry: the instrument name, a side label, the
 * formatted trade size, and the settled P/L pushed to the far right. The trade side sets both the
 * label text and its color. The sign of settledPl, read through onSign, sets the P/L color. The
 * preview renders the header inside AuroraTheme with sample data from the provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.history.util.TradeHistoryDataPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatPL
import com.fenvetro.aurora.mobile.android.presentation.history.util.formatQuantity
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeSideData
import com.fenvetro.dxmarket.client.transport.base.onSign
import com.fenvetro.dxmarket.library.R

@Composable
fun TradesCardHeader(
    item: TradeHistoryData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = item.instrument.name, fontSize = 16.sp, fontWeight = FontWeight.Medium)

        val side = item.tradeSide
        // Any side other than BUY or SELL uses the neutral onSurface color here.
        val tradeSideColor = when {
            side == TradeSideData.BUY -> MaterialTheme.colors.positive
            side == TradeSideData.SELL -> MaterialTheme.colors.negative
            else -> MaterialTheme.colors.onSurface
        }

        // For such a side, the label falls back to the empty string resource, so the Text still
        // takes a slot in the row but shows nothing.
        val tradeSide = when (side) {
            TradeSideData.BUY -> stringResource(R.string.buy_capital)
            TradeSideData.SELL -> stringResource(R.string.sell_capital)
            else -> stringResource(R.string.empty)
        }

        // The 2.dp start padding adds to the row's 4.dp spacing, so the side label sits 6.dp from
        // the instrument name.
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = tradeSide,
            color = tradeSideColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        // The size text comes from formatQuantity, which gets the value_undefined string to fall
        // back on.
        Text(
            text = item.size.formatQuantity(fallbackString = stringResource(R.string.value_undefined)),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )

        // onSign picks one of the three theme colors (neutral, positive, negative) from the sign
        // of settledPl, and the P/L text below uses it.
        val plColor = item.settledPl.onSign(
            MaterialTheme.colors.onSurface,
            MaterialTheme.colors.positive,
            MaterialTheme.colors.negative,
        )

        // The weighted spacer takes all leftover width, so the P/L text sits at the right edge
        // whatever the widths of the texts before it.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = item.settledPl.formatPL(),
            color = plColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * The preview is drawn once for each TradeHistoryData the parameter provider supplies.
 */
@AuroraPreview
@Composable
fun TradesCardHeaderPreview(
    @PreviewParameter(TradeHistoryDataPreviewParameterProvider::class) item: TradeHistoryData
) {
    AuroraTheme {
        TradesCardHeader(item = item)
    }
}
