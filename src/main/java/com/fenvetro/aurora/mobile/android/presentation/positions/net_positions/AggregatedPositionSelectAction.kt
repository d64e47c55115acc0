/*
 * Click callback that sends AggregatedPositionSelected with its row's data to the input handler.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.runtime.State
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData

internal class AggregatedPositionSelectAction(
    private val data: AggregatedPositionData,
    private val action: State<(NetPositionsViewModel.Input) -> Unit>
) : () -> Unit {

    override fun invoke() {
        // Reads the State at click time, so a remembered instance still calls the newest handler.
        action.value.invoke(NetPositionsViewModel.Input.AggregatedPositionSelected(data))
    }
}
