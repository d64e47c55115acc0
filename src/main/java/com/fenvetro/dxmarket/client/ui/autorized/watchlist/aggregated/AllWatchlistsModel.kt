/*
 * Describes what the aggregated watchlist screen reads: a stream of watchlists, a loaded-flag
 * stream, and selection of the active watchlist by id.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

import io.reactivex.Observable

interface AllWatchlistsModel {

    val watchlists: Observable<List<WatchlistScreenData>>

    fun isLoaded(): Observable<Boolean>

    fun selectActive(watchlistId: Int)
}
