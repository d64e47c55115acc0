/*
 * Two display modes for watchlist rows: collapsed or expanded.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

sealed class WatchlistExpandCollapseState {
    object Collapsed : WatchlistExpandCollapseState()
    object Expanded : WatchlistExpandCollapseState()
}
