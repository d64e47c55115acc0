/*
 * Contract for the public watchlist data source: a stream of watchlist state, plus commands to
 * mark one active, reorder them and copy one by id.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors

import io.reactivex.Observable
import io.reactivex.Single

interface PublicWatchlistModel {
    val state: Observable<PublicWatchlistState>
    fun selectActive(watchlist: WatchlistScreenData)
    fun copy(watchlistId: Int): Single<WatchlistScreenData>
    fun changeSortingOrder(data: ListOfWatchlistSortingDescriptors)
}
