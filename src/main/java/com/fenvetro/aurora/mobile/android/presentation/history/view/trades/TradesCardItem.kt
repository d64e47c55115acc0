/*
 * Shows a trade history entry as an expandable card, with TradesCardHeader as the always-visible
 * header and TradesCardBody as the collapsible body. Its expansion state is remembered under a key
 * built from the trade's tradeId. The preview passes its own state with initial = true, so the
 * body shows without a tap.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.history.util.TradeHistoryDataPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableCard
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableState
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableState
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

/**
 * The default state is created during composition from the item's key, and a caller can pass in a
 * state object instead to control expansion from outside.
 */
@Composable
fun TradesCardItem(
    item: TradeHistoryData,
    modifier: Modifier = Modifier,
    state: ExpandableState = rememberExpandableState(
        key = item.getUiKey()
    )
) {
    // The outer modifier goes only on the card, while the header and body each get the modifier
    // that ExpandableCard hands to its lambda.
    ExpandableCard(
        headerContent = { headerModifier ->
            TradesCardHeader(
                item = item,
                modifier = headerModifier
            )
        },
        bodyContent = { contentModifier ->
            TradesCardBody(
                modifier = contentModifier,
                item = item
            )
        },
        modifier = modifier,
        expandableState = state
    )
}

/**
 * For example, tradeId 42 gives "TradeHistoryData_42", so entries with the same tradeId share a
 * key.
 */
private fun TradeHistoryData.getUiKey(): String = "TradeHistoryData_$tradeId"

@DayNightPreview
@Composable
fun TradesCardItemPreview(
    @PreviewParameter(TradeHistoryDataPreviewParameterProvider::class) item: TradeHistoryData
) {
    AuroraTheme {
        // The state is built with the same key as the default, but with initial = true.
        TradesCardItem(
            item = item,
            state = rememberExpandableState(key = item.getUiKey(), initial = true)
        )
    }
}
