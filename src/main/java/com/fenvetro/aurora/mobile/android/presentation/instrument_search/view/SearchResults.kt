/*
 * Lists found instruments lazily and turns row taps into SearchViewModel inputs passed to
 * onAction; the list state is a parameter so a caller can hold the scroll position.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

/**
 * The instruments found for the query, each with the query highlighted; a tap opens the
 * instrument, the star toggles it in favourites.
 */
@Composable
fun SearchResults(
    data: SearchViewModel.Data,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onAction: (SearchViewModel.Input) -> Unit,
) {
    LazyColumn(modifier = modifier, state = state) {
        // Rows are keyed by symbol so a row's state follows its instrument across result updates;
        // symbols must be unique within a result, as a repeated key makes LazyColumn throw.
        items(count = data.instruments.size, key = { index -> data.instruments[index].symbol }) { index ->
            val item = data.instruments[index]
            SearchResultItem(
                item,
                data.query,
                onFavouritesClick = { onAction(SearchViewModel.Input.OnFavouritesClick(item)) },
                onClick = { onAction(SearchViewModel.Input.OnSearchResultItemClick(item)) },
            )
        }
    }
}
