/*
 * Wraps one aggregated position as a card body whose renderContent forwards the stored data and
 * the caller's modifier to renderCardHeader.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData

internal class AggregatedPositionContent(
    private val data: AggregatedPositionData
) {

    @Composable
    fun renderContent(modifier: Modifier) {
        renderCardHeader(data, modifier)
    }
}
