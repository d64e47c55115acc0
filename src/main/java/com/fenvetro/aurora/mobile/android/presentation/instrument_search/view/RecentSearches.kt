/*
 * Shows a titled, scrollable list of recent search items and turns taps on each row into
 * view-model inputs sent through the caller's onAction. RecentSearches puts a title above a
 * LazyColumn, and populateList fills that column with one SearchResultItem per entry. No state is
 * kept here: the scroll state comes from the caller or is remembered on first composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import com.fenvetro.dxmarket.library.R.string as StringIds

/**
 * With empty data only the title is drawn. Passing state lets a caller keep or control the scroll
 * position.
 */
@Composable
fun RecentSearches(
    data: List<SearchViewModel.Data.Item>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onAction: (SearchViewModel.Input) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 8.dp,
            ),
            text = stringResource(id = StringIds.recentSearchesTitle),
            style = MaterialTheme.typography.body2,
            color = colorResource(AuroraResourceIds.recentSearchesTitleColor),
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
        ) {
            populateList(
                data = data,
                onAction = onAction,
            )
        }
    }
}

/**
 * Each row is keyed by its symbol, so a row keeps its identity when data is reordered. Lazy list
 * keys must be unique, so two items with the same symbol would fail.
 */
private fun LazyListScope.populateList(
    data: List<SearchViewModel.Data.Item>,
    onAction: (SearchViewModel.Input) -> Unit,
) = items(
    count = data.size,
    key = { index -> data[index].symbol },
) { index ->
    val item = data[index]
    // A favourites tap sends OnFavouritesClick and a row tap sends OnRecentSearchesItemClick, both
    // carrying the same item.
    SearchResultItem(
        item,
        "",
        onFavouritesClick = {
            onAction(SearchViewModel.Input.OnFavouritesClick(item))
        },
        onClick = {
            onAction(SearchViewModel.Input.OnRecentSearchesItemClick(item))
        },
    )
}
