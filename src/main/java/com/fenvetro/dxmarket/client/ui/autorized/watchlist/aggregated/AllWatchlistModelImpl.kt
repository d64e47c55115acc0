/*
 * Builds the watchlist list shown on screen by combining the server's watchlists with the active
 * id stored in preferences, and marks one entry per id as active. The combined stream is replayed
 * to all subscribers. selectActive reads the current list synchronously from that stream, stores
 * the new active id and logs the change to analytics.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import com.fenvetro.dxmarket.client.transport.watchlist.AllWatchlistsApi
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import io.reactivex.Observable
import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.RawWatchlist
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.Select as WatchlistSelectedEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.WatchlistType as SelectorWatchlistType
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

class AllWatchlistModelImpl(
    allWatchlistsApi: AllWatchlistsApi,
    private val watchListsPreferences: WatchListsPreferences,
) : AllWatchlistsModel {
    /**
     * Built once and shared. replay(1) with refCount keeps the latest list for later subscribers
     * while at least one is subscribed, so blockingFirst in selectActive returns without waiting for a
     * new emission.
     */
    private val allWatchlists by lazy {
        // combineLatest emits nothing until both the API and the preference have emitted once, and
        // after that it rebuilds the whole list whenever either source changes.
        Observable.combineLatest(
            allWatchlistsApi.getAllWatchlists(),
            watchListsPreferences.activeWatchlistObservable(),
            ::fromRawWatchlists
        )
            .replay(1)
            .refCount()
    }

    /**
     * startWith(false) gives subscribers an immediate false before any list arrives; an empty list
     * also maps to false.
     */
    override fun isLoaded(): Observable<Boolean> =
        watchlists
            .map { it.isNotEmpty() }
            .startWith(false)

    override val watchlists: Observable<List<WatchlistScreenData>>
        get() = allWatchlists

    private fun fromRawWatchlists(list: List<RawWatchlist>, activeId: Int): List<WatchlistScreenData> {
        if (list.isEmpty()) return emptyList()

        // Without a matching id the first public watchlist becomes active, otherwise the last one.
        val active = list.firstOrNull { it.id == activeId } ?: list.find { it.type == WatchlistType.PUBLIC } ?: list.last()
        // Active is chosen by id, so every entry that shares the active id is flagged.
        return list.map {
            WatchlistScreenData(
                type = it.type,
                name = it.name,
                isActive = it.id == active.id,
                id = it.id
            )
        }
    }

    /**
     * index is compared against watchlist ids, not list positions. Both reads happen before the
     * preference is written, so from is the previously active entry. blockingFirst blocks the
     * calling thread until a list is available.
     */
    override fun selectActive(index: Int) {
        val from = watchlists.blockingFirst().find { it.isActive }
        val to = watchlists.blockingFirst().find { it.id == index }
        watchListsPreferences.setActiveWatchlist(index)
        // If either id is not found, analytics gets an empty name and the PUBLIC type for that
        // side.
        Analytics.MANAGER.logEvent(
            WatchlistSelectedEvent(
                to?.name ?: "",
                SelectorWatchlistType.PRIVATE.takeIf { to?.type == WatchlistType.PRIVATE }
                    ?: SelectorWatchlistType.PUBLIC,
                from?.name ?: "",
                SelectorWatchlistType.PRIVATE.takeIf { from?.type == WatchlistType.PRIVATE }
                    ?: SelectorWatchlistType.PUBLIC,
            )
        )
    }
}
