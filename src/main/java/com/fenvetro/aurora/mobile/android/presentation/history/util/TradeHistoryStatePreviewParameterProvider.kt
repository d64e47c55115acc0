/*
 * Feeds Compose previews four whole-screen states in order: data with three trades, empty data,
 * loading, and an error.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel

class TradeHistoryStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<HistoryViewModel.Data>>(
        tradeHistoryStatePreview,
    )
