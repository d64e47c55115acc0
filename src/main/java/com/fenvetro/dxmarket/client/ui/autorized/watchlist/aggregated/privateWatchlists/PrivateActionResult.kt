/*
 * Outcomes of actions on private watchlists: deletion, duplication from one watchlist to another,
 * renaming from an old to a new name, or failure with the thrown exception.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

sealed class PrivateActionResult {
	data class Deleted(
		val watchlist: WatchlistScreenData
	) : PrivateActionResult()

	data class Duplicated(
		val fromWatchlist: WatchlistScreenData,
		val toWatchlist: WatchlistScreenData
	) : PrivateActionResult()

	data class Renamed(
		val fromName: String,
		val toName: String
	) : PrivateActionResult()

	data class Failure(
		val exception: Throwable
	) : PrivateActionResult()
}
