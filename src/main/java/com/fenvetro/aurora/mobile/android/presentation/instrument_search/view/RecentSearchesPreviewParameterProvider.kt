/*
 * Feeds previews one sample list of recent searches holding two currency-pair items, one in
 * favourites and one not, so both star states appear in a single render. Because the outer list
 * has only one element, a preview using this provider renders once.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

class RecentSearchesPreviewParameterProvider : CollectionPreviewParameterProvider<List<SearchViewModel.Data.Item>>(
    listOf(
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
)
