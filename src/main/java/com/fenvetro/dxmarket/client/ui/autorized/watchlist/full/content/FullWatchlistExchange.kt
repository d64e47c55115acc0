/*
 * Bridges the full watchlist screen to its toolbar and model. It exposes the expand/collapse state
 * and the watchlist data as streams, and takes user actions: selecting an item, adding an
 * instrument and opening all watchlists.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistExpandCollapseState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistItemState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarExchange
import io.reactivex.Observable

interface FullWatchlistExchange {

    val watchlistExpandCollapseState: Observable<WatchlistExpandCollapseState>

    val dataState: Observable<FullWatchlistDataState>

    val toolbarExchange: WatchlistToolbarExchange

    fun onItemSelected(state: WatchlistItemState)

    fun addInstrument()

    fun onAllWatchlists()
}
