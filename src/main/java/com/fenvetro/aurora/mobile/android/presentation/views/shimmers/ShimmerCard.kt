/*
 * Draws a loading placeholder: an elevated card holding a full-width box of the given height,
 * filled with a faint tint and animated by a shimmer. The shimmer is a parameter so several cards
 * can share one animation; by default each call remembers its own with view bounds.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.shimmers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * The outer Box only carries the caller's modifier and keeps the card at the top start corner.
 */
@Composable
fun ShimmerCard(
    height: Dp,
    modifier: Modifier = Modifier,
    shimmer: Shimmer = rememberShimmer(ShimmerBounds.View)
) = Box(modifier, contentAlignment = Alignment.TopStart) {
    Card(
        elevation = 10.dp
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(height)
                .shimmer(shimmer)
        ) {
            // matchParentSize gives this tint exactly the shimmering box's size, so the shimmer
            // has painted content to sweep across.
            Box(
                Modifier
                    .matchParentSize()
                    .background(
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
                    )
            )
        }
    }
}

@Preview
@Composable
fun ShimmerCardPreview() = AuroraTheme {
    // 160.dp is a sample height for the preview only.
    ShimmerCard(160.dp)
}
