/*
 * Renders the instrument search screen from one SearchViewModel.Data snapshot and sends user
 * actions back as SearchViewModel.Input values through onAction. The toolbar turns query edits and
 * clear taps into inputs, and the body picks one of four views from whether the query, recent
 * searches and instruments are empty. The private preview draws each sample state inside
 * AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentNoMatches
import app.ui.EmptyScreenPlaceholder
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.RecentSearches
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.SearchResults
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.Toolbar
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme

@Composable
fun ContentData(
    data: SearchViewModel.Data,
    onAction: (SearchViewModel.Input) -> Unit,
) {
  // The Scaffold content padding is applied to whichever body view is chosen, so that view is laid
  // out below the toolbar.
  Scaffold(
      topBar = {
        Toolbar(
            query = data.query,
            onQueryChange = { query -> onAction(SearchViewModel.Input.UpdateQuery(query)) },
            onClearClick = { onAction(SearchViewModel.Input.OnClearClick) })
      },
      content = { paddings ->
        val modifier = Modifier.padding(paddings)
        when {
          // Branches are checked top to bottom and the first match wins; the choice reads only
          // query, recentSearches and instruments.
          data.query.isEmpty() && data.recentSearches.isEmpty() -> {
            EmptyScreenPlaceholder(modifier = modifier)
          }
          data.query.isEmpty() && data.recentSearches.isNotEmpty() -> {
            RecentSearches(
                data = data.recentSearches, modifier = modifier, onAction = onAction)
          }
          // For example, the query "AUD" with an empty instruments list lands here and shows the
          // no-matches view.
          data.query.isNotEmpty() && data.instruments.isEmpty() -> {
            ContentNoMatches(modifier = modifier)
          }
          else -> {
            // This branch is reached only with a non-empty query and at least one instrument.
            SearchResults(data = data, modifier = modifier, onAction = onAction)
          }
        }
      })
}

@AuroraPreview
@Composable
private fun ContentDataPreview(
    @PreviewParameter(provider = ContentDataPreviewParameterProvider::class) data: SearchViewModel.Data
) = AuroraTheme { ContentData(data = data, onAction = {}) }
