/*
 * Draws the menu's loading placeholder as ten rows, each a 40 dp square beside a full-width bar,
 * all animated by one shimmer; the private preview renders it inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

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
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.shimmers.ShimmerField
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

@Composable
fun ContentLoading() {
    // One remembered shimmer feeds all twenty fields so they animate in step; Window bounds
    // measure the highlight against the window, not each field.
    val shimmerBackground = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    Column {
        // Each row is 40 dp tall plus 20 dp top padding, so ten rows span 600 dp.
        repeat(10) {
            Row(
                modifier = Modifier.padding(top = 20.dp, start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                ShimmerField(
                    Modifier
                        .width(40.dp)
                        .height(40.dp),
                    shimmerBackground
                )

                // The row measures children in order, so this bar takes only the width left after
                // the square, the 8 dp gap and both 16 dp paddings.
                ShimmerField(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    shimmerBackground
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun ContentLoadingPreview() {
    AuroraTheme {
        ContentLoading()
    }
}
