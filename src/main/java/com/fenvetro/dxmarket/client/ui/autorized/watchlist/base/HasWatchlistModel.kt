package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

/**
 * Provides a watchlist model.
 */
interface HasWatchlistModel {
    /**
     * Get watchlist model.
     */
    val watchlistModel: WatchlistModel
}
