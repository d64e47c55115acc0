/*
 * Turns a WatchlistsTO response into one flat list of RawWatchlist, marking each entry PRIVATE or
 * PUBLIC by the list it came from.
 */
@file:JvmName("AllWatchlistsApiKt")

package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO

internal fun WatchlistsTO.toAllWatchlists(): List<RawWatchlist> {
    // The private entries come first and the public ones follow; the cast throws
    // ClassCastException for any element that is not a WatchlistTO.
    val privateWatchlists = privateWatchlists.map { (it as WatchlistTO).toWatchlist(WatchlistType.PRIVATE) }
    val publicWatchlists = publicWatchlists.map { (it as WatchlistTO).toWatchlist(WatchlistType.PUBLIC) }
    return privateWatchlists + publicWatchlists
}

private fun WatchlistTO.toWatchlist(type: WatchlistType): RawWatchlist {
    return RawWatchlist(
        id = id,
        name = name,
        type = type,
    )
}
