/*
 * Contract between the private watchlists screen and its logic. The screen observes list state and
 * one-off action results, and forwards user actions: create, duplicate, delete, rename, reorder
 * and activate.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateActionResult

import io.reactivex.Completable
import io.reactivex.Observable

interface PrivateWatchlistsExchange {
    fun getStateObservable(): Observable<PrivateWatchlistState>

    fun onCreate()

    /**
     * Duplicate and delete hand back a Completable for the caller to run. Create and rename return
     * nothing, so their outcome reaches the caller only through actionResult.
     */
    fun onDuplicate(watchlist: WatchlistScreenData): Completable

    fun onDelete(watchlist: WatchlistScreenData): Completable

    fun onConfirmRename(watchlist: WatchlistScreenData, newName: String)

    val actionResult: Observable<PrivateActionResult>

    fun onOrderChange(data: ListOfWatchlistSortingDescriptors)

    fun onSelectActiveWatchlistClick(watchlist: WatchlistScreenData)
}
