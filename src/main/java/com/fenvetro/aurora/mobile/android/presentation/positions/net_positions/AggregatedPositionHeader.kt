/*
 * Builds the header of an aggregated position card by handing the data's positions and the current
 * input handler to CardBody.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData

internal class AggregatedPositionHeader(
    private val data: AggregatedPositionData,
    private val action: State<(NetPositionsViewModel.Input) -> Unit>
) {

    @Composable
    fun renderHeader(modifier: Modifier) {
        // Reading action.value here ties recomposition to changes of the handler State.
        CardBody(optionItems = data.positions, modifier = modifier, actionHandler = action.value)
    }
}
