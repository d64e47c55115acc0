package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType

/**
 * A new private watchlist before the user has named it or added instruments: what the private
 * watchlists screen asks the server to create when "add watchlist" is tapped.
 */
fun createEmpty(): WatchlistWithInstruments =
    WatchlistWithInstruments(
        watchlist = WatchlistScreenData(name = "", isActive = false, type = WatchlistType.PRIVATE),
        instruments = emptyList()
    )
