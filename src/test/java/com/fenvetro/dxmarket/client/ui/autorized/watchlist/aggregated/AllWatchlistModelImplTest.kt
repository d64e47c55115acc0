/*
 * Tests the watchlist model against an in-memory preferences store and a fixed list of three
 * watchlists. The stored active id starts at -1, which none of the three watchlists has, and in
 * that state the test expects Majors, the first public watchlist, to be marked active. After
 * selectActive, both the stored id and the list's active flag must move to the chosen watchlist.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.AllWatchlistsApi
import com.fenvetro.dxmarket.client.transport.watchlist.RawWatchlist
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * All watchlists: which watchlist is the active one, and choosing another.
 */
class AllWatchlistModelImplTest {

    /**
     * Holds the latest id passed to setActiveWatchlist and replays it to each subscriber; the test
     * reads its value directly after a selection.
     */
    private val stored = BehaviorSubject.createDefault(-1)

    /**
     * Only the active-watchlist pair is backed by the subject. The sorting setters and clear do
     * nothing, and the sorting observables never emit.
     */
    private val preferences = object : WatchListsPreferences {
        override fun setActiveWatchlist(watchlistId: Int) = stored.onNext(watchlistId)
        override fun activeWatchlistObservable(): Observable<Int> = stored
        override fun setPrivateWatchlistSorting(sortingData: ListOfWatchlistSortingDescriptors) = Unit
        override fun setPublicWatchlistSorting(sortingData: ListOfWatchlistSortingDescriptors) = Unit
        override fun privateWatchlistSortingObservable(): Observable<List<WatchlistSortingDescriptor>> = Observable.never()
        override fun publicWatchlistSortingObservable(): Observable<List<WatchlistSortingDescriptor>> = Observable.never()
        override fun clear() = Unit
    }

    private val api = object : AllWatchlistsApi {
        // Emits the same three watchlists once and completes: id 1 private, ids 2 and 3 public.
        override fun getAllWatchlists(): Observable<List<RawWatchlist>> = Observable.just(
            listOf(
                RawWatchlist(1, "Mine", WatchlistType.PRIVATE),
                RawWatchlist(2, "Majors", WatchlistType.PUBLIC),
                RawWatchlist(3, "Metals", WatchlistType.PUBLIC),
            )
        )
    }

    /**
     * blockingFirst takes the list as it stands now. single throws when no entry or more than one
     * entry is active, so the helper also checks that exactly one watchlist is active.
     */
    private fun activeName(model: AllWatchlistModelImpl) =
        model.watchlists.blockingFirst().single { it.isActive }.name

    @Test
    fun firstPublicIsActiveUntilAnotherIsSelected() {
        val model = AllWatchlistModelImpl(api, preferences)
        // Keeps a subscriber on watchlists for the whole test and disposes it at the end.
        val subscription = model.watchlists.subscribe()

        assertEquals("Majors", activeName(model))

        // Id 1 is the private "Mine" watchlist. It must be written to preferences and then
        // reflected in the next list the model gives.
        model.selectActive(1)
        assertEquals(1, stored.value)
        assertEquals("Mine", activeName(model))
        subscription.dispose()
    }
}
