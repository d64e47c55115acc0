/*
 * Supplies preview states for the search screen in this order: loading, an error with placeholder
 * title and text and no exception, then one data state per ContentDataPreviewParameterProvider
 * sample.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The casts widen Loading and Error to the data-typed state so they share one list with the mapped
 * Data states.
 */
class SearchContentPreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<SearchViewModel.Data>>(
        listOf<ScreenViewModel.State<SearchViewModel.Data>>(
            State.Loading as ScreenViewModel.State<SearchViewModel.Data>,
            State.Error(title = loremImpsum(1), text = loremImpsum(4), exception = null) as ScreenViewModel.State<SearchViewModel.Data>,
        ) + ContentDataPreviewParameterProvider().values
            .map { State.Data(it) }.toList()
    )
