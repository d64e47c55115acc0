/*
 * Renders the accounts screen's loading placeholder as a full-size lazy column of shimmering
 * cards: one 40dp card followed by four 200dp cards, spaced 12dp apart with 16dp side padding. A
 * preview function shows it inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.shimmers.ShimmerCard
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

@Composable
internal fun ContentLoading() {
    // One remembered shimmer is passed to every card, so all placeholders animate together. Window
    // bounds measure the sweep against the whole window rather than each card.
    val shimmerInstance = rememberShimmer(ShimmerBounds.Window)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            ShimmerCard(
                height = 40.dp,
                shimmer = shimmerInstance
            )
        }
        // Four fixed rows with no backing data, each with the same taller height.
        items(4) {
            ShimmerCard(
                height = 200.dp,
                shimmer = shimmerInstance
            )
        }
    }
}

@DayNightPreview
@Composable
fun ContentLoadingPreview() {
    AuroraTheme {
        ContentLoading()
    }
}
