/*
 * Feeds each string in envsPreview to previews as its own parameter value, one preview per entry.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class EnvsDataPreviewParameterProvider : CollectionPreviewParameterProvider<String>(
    collection = envsPreview
)
