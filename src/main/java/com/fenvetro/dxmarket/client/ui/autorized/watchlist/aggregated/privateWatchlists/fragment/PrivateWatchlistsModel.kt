/*
 * Data source behind the private watchlists screen: a stream of the current list plus operations
 * that change it. Create and duplicate return the resulting watchlist. Delete, rename and update
 * only signal completion. changeSortingOrder and selectActive return nothing, so they give callers
 * no completion or error signal.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistWithInstruments
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PrivateWatchlistsModel {

    fun getState(): Observable<PrivateWatchlistState>

    fun delete(watchlist: WatchlistScreenData): Completable

    fun create(watchlist: WatchlistWithInstruments): Single<WatchlistScreenData>

    fun rename(watchlist: WatchlistScreenData, newName: String): Completable

    fun duplicate(watchlistId: Int): Single<WatchlistScreenData>

    fun changeSortingOrder(data: ListOfWatchlistSortingDescriptors)

    fun selectActive(watchlist: WatchlistScreenData)

    fun update(watchlist: WatchlistWithInstruments): Completable
}
