/*
 * Shows trade history entries as a vertically scrolling list with one card per entry, spaced 8dp
 * apart inside 16dp padding. Callers may pass their own list state to control or watch scrolling;
 * otherwise a remembered state is used.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

/**
 * The opt-in is needed for animateItemPlacement, which is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TradeHistoryContentData(
    data: List<TradeHistoryData>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    LazyColumn(
        modifier = modifier.animateContentSize().fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by tradeId lets cards keep their identity when the list changes, so reordered
        // cards animate to new positions; duplicate tradeId values make LazyColumn throw.
        items(
            items = data,
            key = { it.tradeId },
        ) { item ->
            TradesCardItem(
                item,
                Modifier.animateItemPlacement(),
            )
        }
    }
}
