/*
 * Supplies two separate sample search items, one marked as a favourite and one not. A preview
 * using this provider renders once per item, first AUD/USD and then AUD/CAD, so each star state is
 * shown on its own.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

class SearchResultItemParameterProvider : CollectionPreviewParameterProvider<SearchViewModel.Data.Item>(
    listOf(
        SearchViewModel.Data.Item(
            symbol = "AUD/USD",
            name = "AUD/USD",
            description = "AusDollar - Canadian Dollar Spot",
            isInFavourites = true
        ),
        SearchViewModel.Data.Item(
            symbol = "AUD/CAD",
            name = "AUD/CAD",
            description = "AusDollar - Canadian Dollar Spot",
            isInFavourites = false
        )
    )
)
