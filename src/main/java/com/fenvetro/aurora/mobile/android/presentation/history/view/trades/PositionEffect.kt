/*
 * Shows a trade's position effect as a single-line value that scrolls sideways, with a fixed
 * caption label below it, plus a design-time preview. The value row and its fading-edge modifier
 * share one ScrollState, so the fade follows the current scroll position. A caller may pass its
 * own ScrollState to drive or observe that scrolling.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.history.util.TradeHistoryDataPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.history.util.toReadableStringRes
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.utils.horizontalFadingEdge
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.dxmarket.library.R

/**
 * If no scroll state is passed, a remembered one starting at offset 0 is used, so the offset
 * survives recomposition.
 */
@Composable
fun PositionEffect(
    positionEffect: PositionEffectData,
    modifier: Modifier = Modifier,
    scroll: ScrollState = rememberScrollState(0),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fading edge comes before horizontalScroll in the chain, so it covers the row's
        // visible bounds rather than the moving content; it is 42 dp long and tinted from a color
        // resource.
        Row(
            modifier = Modifier.horizontalFadingEdge(
                scrollState = scroll,
                length = 42.dp,
                edgeColor = colorResource(R.color.tile_metrics_description_bg)
            ).horizontalScroll(scroll),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // maxLines = 1 stops a long label from wrapping, so the extra width becomes
            // horizontally scrollable instead.
            Text(
                text = stringResource(positionEffect.toReadableStringRes()),
                modifier = Modifier,
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                maxLines = 1,
            )
        }
        // Caption drawn under the value from a fixed string resource, with 2 dp end padding.
        Text(
            text = stringResource(R.string.trade_history_label_order_status),
            modifier = Modifier.padding(end = 2.dp),
            color = colorResource(R.color.card_label_text),
            fontSize = 12.sp,
        )
    }
}

/**
 * Renders one preview for each sample supplied by the parameter provider.
 */
@Preview
@Composable
fun TradeInfoPreview(
    @PreviewParameter(TradeHistoryDataPreviewParameterProvider::class)
    item: TradeHistoryData
) {
    AuroraTheme {
        // Only the item's positionEffect is used; modifier and scroll state keep their defaults.
        PositionEffect(positionEffect = item.positionEffect)
    }
}
