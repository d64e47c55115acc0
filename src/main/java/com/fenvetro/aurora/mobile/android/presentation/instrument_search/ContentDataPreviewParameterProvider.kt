package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Four states, one per branch of ContentData: results for "AUD", no matches for "AUD", recent
 * searches with an empty query, and the empty placeholder.
 */
class ContentDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<SearchViewModel.Data>(
        listOf(
            SearchViewModel.Data(
                query = "AUD",
                instruments =
                    listOf(
                        SearchViewModel.Data.Item(
                            id = "AUD/CHF",
                            title = "AUD/CHF",
                            subtitle = "AusDollar - Swiss Franc Spot",
                            isFavorite = true),
                        SearchViewModel.Data.Item(
                            id = "AUD/CZK",
                            title = "AUD/CZK",
                            subtitle = "AusDollar - Czech Koruna Spot",
                            isFavorite = false),
                    ),
                recentSearches = emptyList()),
            SearchViewModel.Data(query = "AUD", instruments = emptyList(), recentSearches = emptyList()),
            SearchViewModel.Data(
                query = "",
                instruments = emptyList(),
                recentSearches =
                    listOf(
                        SearchViewModel.Data.Item(
                            id = "REC/CHF",
                            title = "REC/CHF",
                            subtitle = "REC - Swiss Franc Spot",
                            isFavorite = false),
                        SearchViewModel.Data.Item(
                            id = "REC/CZK",
                            title = "REC/CZK",
                            subtitle = "REC - Czech Koruna Spot",
                            isFavorite = true)),
            ),
            SearchViewModel.Data(query = "", instruments = emptyList(), recentSearches = emptyList())))
