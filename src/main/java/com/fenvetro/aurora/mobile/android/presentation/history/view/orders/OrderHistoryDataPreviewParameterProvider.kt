/*
 * Supplies three sample order history items (working, partially filled and rejected) so that each
 * preview renders once per item.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel

/**
 * Each listed item yields one preview rendering, in list order.
 */
class OrderHistoryDataPreviewParameterProvider : CollectionPreviewParameterProvider<HistoryViewModel.Data.OrderHistoryItem>(
    listOf(
        previewOrderWorking,
        previewOrderPartiallyFilled,
        previewOrderRejected
    )
)
