/*
 * Gives toolbar previews three query strings: empty, a single space, and ordinary text with
 * digits.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class SearchToolbarStatePreviewParameterProvider : CollectionPreviewParameterProvider<String>(
    listOf(
        "",
        " ",
        "Query text 123123123",
    )
)
