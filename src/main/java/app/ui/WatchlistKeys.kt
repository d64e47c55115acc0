package app.ui

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.toDescriptionData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

object WatchlistKeys {
    /** The description the server's watchlist actions take for a screen's watchlist. */
    fun keyOf(watchlist: WatchlistScreenData): WatchlistDescriptionData = watchlist.toDescriptionData()
}
