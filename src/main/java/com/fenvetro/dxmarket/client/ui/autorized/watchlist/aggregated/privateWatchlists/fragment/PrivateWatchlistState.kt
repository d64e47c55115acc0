/*
 * Immutable snapshot of the private watchlists that the screen renders as its state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

data class PrivateWatchlistState(val watchlists: List<WatchlistScreenData>)
