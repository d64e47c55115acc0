/*
 * Immutable value pairing a watchlist id and name with its WatchlistType.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

data class RawWatchlist(
    val id: Int,
    val name: String,
    val type: WatchlistType
)
