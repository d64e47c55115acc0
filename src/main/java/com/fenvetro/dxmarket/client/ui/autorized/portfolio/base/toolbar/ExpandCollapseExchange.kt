/*
 * Models a two-state expand/collapse toggle: callers issue expand or collapse, and observers watch
 * state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar

import io.reactivex.Observable

interface ExpandCollapseExchange {

    val state: Observable<State>

    fun expand()
    fun collapse()

    sealed class State {
        object Expand : State()
        object Collapse : State()
    }
}
