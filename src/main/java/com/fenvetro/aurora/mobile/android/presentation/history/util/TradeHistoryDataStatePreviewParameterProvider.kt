/*
 * Feeds Compose previews two screen Data samples for the Today period: one with three trades, then
 * one with none.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel

class TradeHistoryDataStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<HistoryViewModel.Data>(tradeHistoryStateDataPreview)
