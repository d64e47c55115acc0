/*
 * Declares the watchlist model's reactive side: Completables that start subscriptions for a
 * watchlist or for mini charts of given instruments, plus Observables for content and lookups by
 * name or id.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import io.reactivex.Completable
import io.reactivex.Observable

interface WatchlistModelObservables {
    fun subscribeToWatchlist(watchlistDescription: WatchlistDescriptionData): Completable
    fun watchlistWithInstrumentsDescription(): Observable<WatchlistWithInstrumentsDescriptionData>
    fun subscribeToWatchlistMiniChart(instruments: List<String>): Completable
    fun getWatchlistIdForCurrentAccount(name: String): Observable<WatchlistDescriptionData>
    fun getWatchlistById(watchlistId: Int): Observable<WatchlistDescriptionData>
}
