/*
 * Wraps a Material top app bar so that its shadow height animates between flat and raised
 * according to a caller-supplied flag. The deprecation points callers to AuroraBasicToolbar as the
 * replacement.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme

@Deprecated(
    "Use AuroraBasicToolbar() instead",
    ReplaceWith(
        "AuroraBasicToolbar()",
        "com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar",
    ),
)
@Composable
fun ElevatingToolbar(
    elevated: Boolean,
    backgroundColor: Color = MaterialTheme.colors.primary,
    modifier: Modifier = Modifier,
    content: @Composable (RowScope.() -> Unit),
) {
    // animateDpAsState returns the current animated value and recomposes as it changes, so
    // flipping elevated from false to true eases the shadow from 0.dp up to 8.dp rather than
    // jumping.
    val elevation by animateDpAsState(targetValue = if (elevated) 8.dp else 0.dp)
    // The caller's modifier, background color and row content pass through unchanged; only
    // elevation is computed here.
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = elevation,
        content = content,
    )
}

@AuroraPreview
@Composable
fun ElevatingToolbarPreview() {
    AuroraTheme {
    }
}
