/*
 * Contract between the watchlist toolbar and whatever drives it: state feeds
 * WatchlistToolbar.update, expand and collapse change expandCollapseState, and edit passes on an
 * EditMode.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar

import app.ui.ToolbarViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import io.reactivex.Observable

interface WatchlistToolbarExchange {
    val selectedAccountToolbarExchange: ToolbarViewModel
    val state: Observable<WatchlistToolbar.State>
    val expandCollapseState: Observable<ExpandCollapseState>

    fun expand()
    fun collapse()
    fun edit(mode: EditMode)

    /**
     * Only these two states exist, so a when over them needs no else branch.
     */
    sealed class ExpandCollapseState {
        object Expand : ExpandCollapseState()
        object Collapse : ExpandCollapseState()
    }
}
