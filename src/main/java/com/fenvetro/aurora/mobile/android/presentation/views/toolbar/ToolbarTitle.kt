/*
 * Draws a toolbar title as a single line of h6 text in the theme's onBackground color and ends it
 * with an ellipsis when it does not fit. Its preview gets its titles from ToolbarTitleProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme

@Composable
internal fun ToolbarTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The padding is chained after the caller's modifier, so any size or background the caller
    // sets lies outside the 8 dp horizontal inset.
    Text(
        text = title,
        style = MaterialTheme.typography.h6,
        color = MaterialTheme.colors.onBackground,
        modifier = modifier.padding(horizontal = 8.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Receives its title through PreviewParameter, one call for each value listed in
 * ToolbarTitleProvider.
 */
@Composable
fun ToolbarTitlePreview(
    @PreviewParameter(ToolbarTitleProvider::class) title: String,
) {
    AuroraTheme {
        ToolbarTitle(title = title)
    }
}
