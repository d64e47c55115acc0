/*
 * Lets a type expose its WatchlistObservables through one read-only property.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

interface HasWatchlistObservables {

    val watchlistObservables: WatchlistObservables
}
