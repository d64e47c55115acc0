/*
 * Turns a secondary click on a position into PositionSecondaryClicked with its data, sent to the
 * handler fixed at construction.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

private class PositionSecondaryAction(
    private val handler: (NetPositionsViewModel.Input) -> Unit,
    private val data: PositionData
) : () -> Unit {

    override fun invoke() {
        handler(NetPositionsViewModel.Input.PositionSecondaryClicked(data))
    }
}
