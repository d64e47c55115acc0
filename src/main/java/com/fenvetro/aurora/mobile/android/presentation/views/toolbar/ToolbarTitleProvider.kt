/*
 * Supplies four title strings, built by loremImpsum with the arguments 1, 2, 5 and 10, which
 * ToolbarTitlePreview takes through PreviewParameter.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

class ToolbarTitleProvider : CollectionPreviewParameterProvider<String>(
    listOf(
        loremImpsum(1),
        loremImpsum(2),
        loremImpsum(5),
        loremImpsum(10),
    )
)
