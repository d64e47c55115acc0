package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Card of fixed height whose whole face shimmers, with no other content. The shimmer parameter
 * defaults to one that follows this card's own bounds, so callers can pass one shared shimmer to
 * keep several cards in step.
 */
@Composable
fun ShimmerCard(
    height: Dp,
    modifier: Modifier = Modifier,
    shimmer: Shimmer = rememberShimmer(ShimmerBounds.View),
) =
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The Card sits in an outer Box so the caller's modifier lands on the Box and the Card
        // keeps its own elevation.
        Card(elevation = 10.dp) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .shimmer(shimmer),
                contentAlignment = Alignment.TopStart
            ) {
                // matchParentSize fills the shimmering box without adding to its size, so the
                // height parameter alone sets the card height.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
                )
            }
        }
    }
