/*
 * Pairs a watchlist's screen data with its item states, forming one emission of the full watchlist
 * data stream.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistItemState

class FullWatchlistDataState(
    val watchlist: WatchlistScreenData,
    val items: List<WatchlistItemState>,
)
