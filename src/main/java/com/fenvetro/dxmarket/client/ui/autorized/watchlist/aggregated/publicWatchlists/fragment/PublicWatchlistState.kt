/*
 * Immutable snapshot of the public watchlists emitted on the model's state stream.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

data class PublicWatchlistState(
    val watchlists: List<WatchlistScreenData>
)
