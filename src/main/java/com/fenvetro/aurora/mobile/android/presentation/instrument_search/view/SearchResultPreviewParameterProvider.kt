package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

/**
 * Single preview state: query "AUD" with two matching results covering both favorites states and
 * no recent searches, so only the results list has content.
 */
private class SearchResultPreviewParameterProvider : CollectionPreviewParameterProvider<SearchViewModel.Data>(
    listOf(
        SearchViewModel.Data(
            query = "AUD",
            searchResult = listOf(
                SearchViewModel.Data.Item(
                    id = "AUD/CHF",
                    name = "AUD/CHF",
                    description = "AusDollar - Swiss Franc Spot",
                    isInFavorites = true
                ),
                SearchViewModel.Data.Item(
                    id = "AUD/CZK",
                    name = "AUD/CZK",
                    description = "AusDollar - Czech Koruna Spot",
                    isInFavorites = false
                )
            ),
            recentSearches = emptyList()
        )
    )
)
