/*
 * Marks an object that can supply the watchlist preferences store.
 */
package com.fenvetro.dxmarket.client.preferences

interface HasWatchlistsPreferences {
    val watchlistPreferences: WatchListsPreferences
}
