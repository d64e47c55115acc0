/*
 * Keeps the expand/collapse choice in a BehaviorSubject and merges it with the account toolbar's
 * state into a WatchlistToolbar.State stream. expand() and collapse() push new values into that
 * subject, and edit() just calls the onEdit callback it was built with.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar

import app.ui.ToolbarViewModel
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarExchange.ExpandCollapseState

class WatchlistToolbarExchangeImpl(
    override val selectedAccountToolbarExchange: ToolbarViewModel,
    private val onEdit: (EditMode) -> Unit
) : WatchlistToolbarExchange {

    /**
     * Starts as Collapse, so state has a value here at once and waits only for the account
     * toolbar's first state.
     */
    override val expandCollapseState: BehaviorSubject<ExpandCollapseState> =
        BehaviorSubject.createDefault(ExpandCollapseState.Collapse)

    /**
     * combineLatest emits nothing until both sources have emitted, then emits again on each change
     * of either one. With the start value Collapse, the expand button shows and the collapse
     * button hides; after expand() this flips.
     */
    override val state: Observable<WatchlistToolbar.State> =
        Observable.combineLatest(
            selectedAccountToolbarExchange.getState(),
            expandCollapseState,
            BiFunction<ToolbarState, ExpandCollapseState, WatchlistToolbar.State> { accountState, expandCollapseState ->
                WatchlistToolbar.State(
                    selectedAccountToolbarViewState = accountState,
                    expandButtonVisibility = when (expandCollapseState) {
                        // The two flags are always opposites, so exactly one of the two buttons is
                        // shown.
                        ExpandCollapseState.Expand -> false
                        ExpandCollapseState.Collapse -> true
                    },
                    collapseButtonVisibility = when (expandCollapseState) {
                        ExpandCollapseState.Expand -> true
                        ExpandCollapseState.Collapse -> false
                    }
                )
            }
        )

    /**
     * The subject does not skip repeats, so calling this twice makes state emit the same value
     * twice.
     */
    override fun expand() {
        expandCollapseState.onNext(ExpandCollapseState.Expand)
    }

    override fun collapse() {
        expandCollapseState.onNext(ExpandCollapseState.Collapse)
    }

    /**
     * Changes no toolbar state; what the mode does is up to the onEdit callback.
     */
    override fun edit(mode: EditMode) {
        onEdit(mode)
    }
}
