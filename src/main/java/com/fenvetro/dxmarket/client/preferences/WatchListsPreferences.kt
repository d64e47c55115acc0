/*
 * Stores watchlist settings: the sorting for private and public watchlists, and the id of the
 * active watchlist. Setters write values, and the matching observables report them as a stream
 * rather than as a one-time read. clear() ends the store's use.
 */
package com.fenvetro.dxmarket.client.preferences

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import io.reactivex.Observable

interface WatchListsPreferences {
    fun setPrivateWatchlistSorting(sortingData: ListOfWatchlistSortingDescriptors)
    fun setPublicWatchlistSorting(sortingData: ListOfWatchlistSortingDescriptors)
    fun privateWatchlistSortingObservable(): Observable<List<WatchlistSortingDescriptor>>
    fun publicWatchlistSortingObservable(): Observable<List<WatchlistSortingDescriptor>>
    fun setActiveWatchlist(watchlistId: Int)
    fun activeWatchlistObservable(): Observable<Int>
    fun clear()
}
