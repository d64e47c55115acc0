/*
 * Feeds the whole envsPreview list as one parameter value, so a preview gets every entry at once.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class EnvsListDataPreviewParameterProvider : CollectionPreviewParameterProvider<List<String>>(
    collection = listOf(
        envsPreview
    )
)
