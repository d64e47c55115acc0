/*
 * Implements AllWatchlistsApi on top of ApiFactory. It requests the watchlist list, wraps the
 * result as an Observable, and maps each emission to a list with private watchlists before public
 * ones.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.rx.toObservable
import io.reactivex.Observable

class PipestoneAllWatchlistsApi(private val api: ApiFactory) : AllWatchlistsApi {
    override fun getAllWatchlists(): Observable<List<RawWatchlist>> {
        return api.watchlists().list()
            .toObservable()
            .map { it.watchlists.toAllWatchlists() }
    }
}
