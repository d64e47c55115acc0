/*
 * Supplies one sample search state for the query "AUD" with two matching instruments, one
 * favourite and one not. It has an empty recentSearches list and recentLoaded set to true. Because
 * the class is private, only code in this file can reference it, and a preview using it renders
 * once.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

private class SearchResultPreviewParameterProvider : CollectionPreviewParameterProvider<SearchViewModel.Data>(
    listOf(
        SearchViewModel.Data(
            query = "AUD",
            instruments = listOf(
                SearchViewModel.Data.Item(
                    symbol = "AUD/CHF",
                    name = "AUD/CHF",
                    description = "AusDollar - Swiss Franc Spot",
                    isInFavourites = true
                ),
                SearchViewModel.Data.Item(
                    symbol = "AUD/CZK",
                    name = "AUD/CZK",
                    description = "AusDollar - Czech Koruna Spot",
                    isInFavourites = false
                )
            ),
            recentSearches = emptyList(),
            recentLoaded = true
        )
    )
)
