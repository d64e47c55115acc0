/*
 * Draws a loading placeholder: the outer Box applies the caller's modifier and a shimmer, and the
 * inner Box fills it with onSurface at 10% alpha for the shimmer to sweep over.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.shimmers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Without an argument, each call remembers its own View-bounded Shimmer; callers may pass one
 * instead.
 */
@Composable
fun ShimmerField(
    modifier: Modifier = Modifier,
    shimmer: Shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.View),
) {
    // The inner Box's matchParentSize does not size this Box, so the caller's modifier must give
    // the field its size.
    Box(modifier = modifier.shimmer(shimmer)) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1F))
        )
    }
}

@Preview
@Composable
fun ShimmerFieldPreview() {
    AuroraTheme {
        ShimmerField()
    }
}
