/*
 * Declares close actions that report progress as a stream of PositionActionState, plus createHas
 * to wrap an implementation in a holder.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import io.reactivex.Observable

interface PositionsActions {

    fun closePosition(positionSymbol: String, positionCode: String): Observable<PositionActionState>

    fun closeAllPositions(): Observable<PositionActionState>

    /**
     * Loading and Success are singletons, and only Failure carries a displayable message.
     */
    sealed class PositionActionState {

        object Loading : PositionActionState()

        object Success : PositionActionState()

        data class Failure(val message: StringContainer) : PositionActionState()
    }

    fun createHas() =
        object : HasPositionsActions {
            // The holder returns this same instance.
            override val positionsActions: PositionsActions = this@PositionsActions
        }
}
