/*
 * Supplies four fixed SearchViewModel.Data samples for the ContentData preview, one for each body
 * branch. In order, they are: results for "AUD", no matches for "AUD", recent searches with an
 * empty query, and the empty placeholder.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * The preview tooling renders the annotated preview once for each element of this list, in list
 * order. Every sample sets recentLoaded to true, and the item lists mix isInFavourites values so
 * that both favourite states appear.
 */
class ContentDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<SearchViewModel.Data>(
        listOf(
            SearchViewModel.Data(
                query = "AUD",
                instruments =
                    listOf(
                        SearchViewModel.Data.Item(
                            symbol = "AUD/CHF",
                            name = "AUD/CHF",
                            description = "AusDollar - Swiss Franc Spot",
                            isInFavourites = true),
                        SearchViewModel.Data.Item(
                            symbol = "AUD/CZK",
                            name = "AUD/CZK",
                            description = "AusDollar - Czech Koruna Spot",
                            isInFavourites = false),
                    ),
                recentSearches = emptyList(), recentLoaded = true),
            SearchViewModel.Data(query = "AUD", instruments = emptyList(), recentSearches = emptyList(), recentLoaded = true),
            SearchViewModel.Data(
                query = "",
                instruments = emptyList(),
                recentSearches =
                    listOf(
                        SearchViewModel.Data.Item(
                            symbol = "REC/CHF",
                            name = "REC/CHF",
                            description = "REC - Swiss Franc Spot",
                            isInFavourites = false),
                        SearchViewModel.Data.Item(
                            symbol = "REC/CZK",
                            name = "REC/CZK",
                            description = "REC - Czech Koruna Spot",
                            isInFavourites = true)),
                recentLoaded = true,
            ),
            SearchViewModel.Data(query = "", instruments = emptyList(), recentSearches = emptyList(), recentLoaded = true)))
