/*
 * Declares the watchlist mutations a model can perform. Each returns a Single that emits one
 * ActionResult. Create, delete, rename and copy yield a WatchlistDescriptionData. Update yields a
 * list of strings.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult

import io.reactivex.Single

interface WatchlistModelActions {
    fun createWatchlist(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData): Single<ActionResult<WatchlistDescriptionData>>
    fun deleteWatchlist(watchlist: WatchlistDescriptionData): Single<ActionResult<WatchlistDescriptionData>>
    fun renameWatchlist(
        watchlist: WatchlistDescriptionData,
        newWatchlistName: String
    ): Single<ActionResult<WatchlistDescriptionData>>

    fun updateWatchlist(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData): Single<ActionResult<List<String>>>
    fun copyWatchlist(watchlistId: Int): Single<ActionResult<WatchlistDescriptionData>>
}
