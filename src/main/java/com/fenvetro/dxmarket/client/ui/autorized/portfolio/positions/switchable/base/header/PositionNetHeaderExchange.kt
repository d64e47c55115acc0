/*
 * Contract for the net P/L header. Its state is either Empty, showing a dash-guarded NaN P/L, or
 * Content, holding a net P/L and whether close-all is offered.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText

import io.reactivex.Observable

interface PositionNetHeaderExchange {

    val state: Observable<State>

    fun closeAll()

    sealed class State {
        class Empty(val emptyPL: SideText = SideText.createDashGuardedFrom(NaN)) : State()

        class Content(val netPl: SideText, val canCloseAll: Boolean) : State()
    }
}
