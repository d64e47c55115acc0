/*
 * Lays out an order history item's details as a two-column grid of cells inside a card body.
 * OrdersCardBody hands the item to getGridItems, which picks the cell list by order status. Grid
 * then renders each cell by calling that cell's own content. The preview runs the body once per
 * sample item inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.Grid
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData

@Composable
fun OrdersCardBody(item: HistoryViewModel.Data.OrderHistoryItem, modifier: Modifier = Modifier) {
    // With two cells per row, list positions pair up: Price sits beside Size, FillPrice beside
    // Blank, and so on, with a 52 dp gap between the columns.
    Grid(
        items = getGridItems(item),
        cellsInRow = 2,
        modifier = modifier.padding(horizontal = 8.dp).padding(top = 6.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(52.dp),
        content = { it.content() }
    )
}

/**
 * Blank fills the second column of the FillPrice row, so each later pair starts on a fresh row and
 * stays aligned.
 */
private fun getGridItems(item: HistoryViewModel.Data.OrderHistoryItem): List<OrderCardCell> {
    // A partially filled order gets six cells in three rows. Every other status gets eight cells
    // in four rows.
    return if (item.status == OrderHistoryData.Status.ORDER_PARTIALLY_FILLED) {
        // if partially filled - skip FilledSize and RemainingSize
        listOf(
            OrderCardCell.Price(item),
            OrderCardCell.Size(item),
            OrderCardCell.FillPrice(item),
            OrderCardCell.Blank(),
            OrderCardCell.DateTime(item),
            OrderCardCell.ID(item),
        )
    } else {
        listOf(
            OrderCardCell.Price(item),
            OrderCardCell.Size(item),
            OrderCardCell.FillPrice(item),
            OrderCardCell.Blank(),
            OrderCardCell.FilledSize(item),
            OrderCardCell.RemainingSize(item),
            OrderCardCell.DateTime(item),
            OrderCardCell.ID(item),
        )
    }
}

// region Preview

@AuroraPreview
@Composable
fun OrdersCardBodyPreview(
    @PreviewParameter(
        OrderHistoryDataPreviewParameterProvider::class
    ) item: HistoryViewModel.Data.OrderHistoryItem
) {
    AuroraTheme {
        OrdersCardBody(item)
    }
}

// endregion
