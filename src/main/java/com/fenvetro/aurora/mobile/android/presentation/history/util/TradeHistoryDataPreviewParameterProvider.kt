/*
 * Feeds Compose previews the two sample trades, one closing and one with an undefined position
 * effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

class TradeHistoryDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<TradeHistoryData>(tradeHistoryDataPreview)
