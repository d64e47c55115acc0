/*
 * Contract the delete dialog reads: the watchlist to name, plus callbacks for deleting or
 * cancelling.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

interface DeleteWatchlistExchange {
    val onDelete: () -> Unit
    val onCancel: () -> Unit
    val watchlistToDelete: WatchlistScreenData
}
