/*
 * Lets a type expose its WatchlistModelActions through one read-only property.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

interface HasWatchlistModelActions {

    val watchlistModelActions: WatchlistModelActions
}
