/*
 * Turns the first close-by response into the close-by confirmation dialog state, and runs the
 * supplied closeBy lambda on confirm. The counterpart position is looked up in that response by
 * the code that PositionDetailsDataHolder holds.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO

import io.reactivex.Observable

class PositionCloseByConfirmationExchangeImpl(
    private val dataHolder: PositionDetailsDataHolder,
    data: Observable<PositionCloseByResponseTO>,
    private val closeBy: () -> Unit
) : PositionCloseByConfirmationExchange {

    /**
     * take(1) completes after the first response, so later responses never rebuild the dialog
     * state.
     */
    override val state: Observable<PositionCloseByConfirmationDialog.State> = data.take(1)
        .map { prepareState(it) }

    override fun confirm() {
        closeBy()
    }

    private fun prepareState(response: PositionCloseByResponseTO): PositionCloseByConfirmationDialog.State {
        val targetPosition = response.targetPosition
        // Falls back to an empty position when the close-by position is not in the response
        val closeByPosition = response.positions.filterIsInstance<PositionTO>().find {
            it.code == dataHolder.getPositionCloseBy()
        } ?: PositionTO.DEFAULT
        return PositionCloseByConfirmationDialog.State(targetPosition, closeByPosition)
    }

}
