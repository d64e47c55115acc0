/*
 * Renders order history items in a lazily composed column that fills its space, with 16 dp padding
 * around the content and 8 dp between cards.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel

/**
 * The orders tab's list: one expandable card per order, keyed by the order id.
 */
@Composable
fun OrdersHistoryContentData(
    items: List<HistoryViewModel.Data.OrderHistoryItem>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by id keeps each card's remembered state with its order when orders are added or
        // reordered; ids must be unique, as a duplicate key makes LazyColumn throw.
        items(items = items, key = { it.id }) { item ->
            OrdersCardItem(item)
        }
    }
}
