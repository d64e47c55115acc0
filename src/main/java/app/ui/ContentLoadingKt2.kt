/*
 * Shows a loading skeleton of ten rows in a column. Each row is a 40 dp square placeholder
 * followed by a 40 dp tall placeholder that takes the rest of the row. One shimmer, created with
 * ShimmerBounds.View, is remembered once and passed to all twenty placeholders.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContentLoading(
    modifier: Modifier = Modifier,
) {
    // Sharing this single remembered shimmer keeps every placeholder on the same animation.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.View)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(10) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                ShimmerPlaceholder(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp),
                    shimmer = shimmer
                )
                // Inside the Row, fillMaxWidth takes only the width left after the 40 dp square
                // and the 8 dp gap.
                ShimmerPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    shimmer = shimmer
                )
            }
        }
    }
}
