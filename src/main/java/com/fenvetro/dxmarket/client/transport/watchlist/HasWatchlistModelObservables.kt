/*
 * Lets a type expose its WatchlistModelObservables through one read-only property.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

interface HasWatchlistModelObservables {

    val watchlistModelObservables: WatchlistModelObservables
}
