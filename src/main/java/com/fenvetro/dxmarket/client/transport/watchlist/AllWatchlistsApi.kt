package com.fenvetro.dxmarket.client.transport.watchlist

import io.reactivex.Observable

/**
 * Provides list of all watchlists.
 */
interface AllWatchlistsApi {
    /**
     * Each emission is a full list of watchlists of both types.
     */
    fun getAllWatchlists(): Observable<List<RawWatchlist>>
}
