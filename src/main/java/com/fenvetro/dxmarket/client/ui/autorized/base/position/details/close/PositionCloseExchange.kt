/*
 * Defines what a position-close screen observes and triggers. It exposes a stream of screen
 * states, a stream of error messages, nested exchanges for size entry, chart header and title, and
 * a call that starts the close.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.PositionDetailsTitleExchange
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import io.reactivex.Observable

interface PositionCloseExchange {
    val state: Observable<State>
    val error: Observable<MessageDisplayer.Message>
    val positionSizeExchange: PositionCloseSizeExchange
    val detailsChartHeaderExchange: DetailsChartHeaderExchange
    val positionDetailsTitleExchange: PositionDetailsTitleExchange

    fun closePosition()

    /**
     * Loading and OverlayLoading carry no data, while Content holds the margin view state, the
     * quantity text and the hint.
     */
    sealed class State {
        data class Content(
            val margin: TextViewState,
            val positionQuantity: String,
            val hint: String
        ) : State()

        object Loading : State()
        object OverlayLoading : State()
    }
}
