/*
 * Feeds Compose previews eight title/subtitle pairs: titles from loremImpsum(2) or
 * loremImpsum(10), each paired with no subtitle or a subtitle from loremImpsum with 2, 20 or 10,
 * so each combination gets rendered.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

class TitleSubtitleProvider : CollectionPreviewParameterProvider<Pair<String, String?>>(
    listOf(
        loremImpsum(2) to null,
        loremImpsum(2) to loremImpsum(2),
        loremImpsum(2) to loremImpsum(20),
        loremImpsum(2) to loremImpsum(10),

        loremImpsum(10) to null,
        loremImpsum(10) to loremImpsum(2),
        loremImpsum(10) to loremImpsum(20),
        loremImpsum(10) to loremImpsum(10),
    )
)
