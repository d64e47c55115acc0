/*
 * Screen-facing contract for public watchlists: the UI reads list state and one-off action results
 * from two streams, and forwards user actions through the callbacks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicActionResult

import io.reactivex.Completable
import io.reactivex.Observable

interface PublicWatchlistsExchange {
    val actionResult: Observable<PublicActionResult>
    val stateObservable: Observable<PublicWatchlistState>
    fun onSelectActiveWatchlist(watchlist: WatchlistScreenData)
    /**
     * The returned Completable signals when the copy ends; its outcome is reported through
     * actionResult.
     */
    fun onCopyWatchlist(watchlist: WatchlistScreenData): Completable
    fun onOrderChange(data: ListOfWatchlistSortingDescriptors)
}
