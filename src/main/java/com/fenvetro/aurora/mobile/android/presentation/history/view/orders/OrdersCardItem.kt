/*
 * Shows one order history item as an expandable card, with OrdersCardHeader in the header slot and
 * OrdersCardBody in the body slot. ExpandableCard passes each slot a Modifier, which is forwarded
 * unchanged to the header or body. Expansion state is remembered under a key built from the item's
 * id.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableCard
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableState
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableState

@Composable
fun OrdersCardItem(
    item: HistoryViewModel.Data.OrderHistoryItem,
    modifier: Modifier = Modifier,
    state: ExpandableState = rememberExpandableState(key = item.uiKey)
) {
    ExpandableCard(
        headerContent = { OrdersCardHeader(item = item, modifier = it) },
        bodyContent = { OrdersCardBody(item = item, modifier = it) },
        modifier = modifier,
        expandableState = state,
    )
}

/**
 * For an id of 42 the key is "OrderHistoryItem_42", so items with different ids get different
 * keys.
 */
private val HistoryViewModel.Data.OrderHistoryItem.uiKey: String
    get() = "OrderHistoryItem_$id"

// region Preview

@DayNightPreview
@Composable
fun OrdersCardItemPreview(
    @PreviewParameter(
        OrderHistoryDataPreviewParameterProvider::class
    ) item: HistoryViewModel.Data.OrderHistoryItem
) {
    AuroraTheme {
        // The preview builds its state with the same key as the default, but sets initial = true.
        OrdersCardItem(
            item = item,
            state = rememberExpandableState(item.uiKey, initial = true)
        )
    }
}

// endregion
