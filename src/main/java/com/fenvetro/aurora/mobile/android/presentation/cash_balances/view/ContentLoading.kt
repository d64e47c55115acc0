/*
 * Shows the cash balances loading state as a single 400 dp shimmer card.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.shimmers.ShimmerCard
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

@Composable
fun ContentLoading(modifier: Modifier = Modifier) {
    // ShimmerBounds.Window measures the shimmer against the window, and rememberShimmer keeps the
    // same instance across recompositions.
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    ShimmerCard(height = 400.dp, modifier, shimmer)
}
