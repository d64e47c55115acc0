/*
 * Represents the outcome of a public-watchlist action: either a copy from one watchlist into
 * another, or a failure carrying the thrown error.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

sealed class PublicActionResult {
    data class Copied(val fromWatchlist: WatchlistScreenData, val toWatchlist: WatchlistScreenData): PublicActionResult()
    data class Failure(val exception: Throwable) : PublicActionResult()
}
