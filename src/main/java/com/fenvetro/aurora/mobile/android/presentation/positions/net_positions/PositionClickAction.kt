/*
 * Turns a click on a position into PositionClicked with its data, and the handler is fixed when
 * the instance is built.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

private class PositionClickAction(
    private val handler: (NetPositionsViewModel.Input) -> Unit,
    private val data: PositionData
) : () -> Unit {

    override fun invoke() {
        handler(NetPositionsViewModel.Input.PositionClicked(data))
    }
}
