package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import app.ui.AllWatchlistsApi
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import io.reactivex.Observable
import app.ui.PagerController
import app.ui.RawWatchlist
import app.ui.WatchlistSelectedEvent
import app.ui.WatchlistSortingController
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.WatchlistType as SelectorWatchlistType
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

class AllWatchlistModelImpl(
    allWatchlistsApi: AllWatchlistsApi,
    private val watchListsPreferences: WatchlistSortingController,
) : PagerController {
    /**
     * Built once and shared. replay(1) with refCount keeps the latest list for later subscribers
     * while at least one is subscribed, so blockingFirst in select returns without waiting for a
     * new emission.
     */
    private val watchlists by lazy {
        Observable.combineLatest(
            allWatchlistsApi.getWatchlists(),
            watchListsPreferences.getSortModeFlow(),
            ::fromRawWatchlists
        )
            .replay(1)
            .refCount()
    }

    /**
     * Emits false before the first list arrives, then true only while the list is non-empty.
     */
    override val primary: Observable<Boolean>
        get() = secondary
            .map { it.isNotEmpty() }
            .startWith(false)

    override val secondary: Observable<List<WatchlistScreenData>>
        get() = watchlists

    private fun fromRawWatchlists(list: List<RawWatchlist>, activeId: Int): List<WatchlistScreenData> {
        // Returning early keeps list.last() from throwing on an empty list.
        if (list.isEmpty()) return emptyList()

        // Without a matching id the first public watchlist becomes active, otherwise the last one.
        val active = list.firstOrNull { it.id == activeId } ?: list.find { it.type == WatchlistType.PUBLIC } ?: list.last()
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
     * index is matched against watchlist ids, not list positions. It is stored as the sort mode,
     * which fromRawWatchlists reads back as activeId. If either lookup finds nothing, an empty
     * name is sent.
     */
    override fun select(index: Int) {
        val from = secondary.blockingFirst().find { it.isActive }
        val to = secondary.blockingFirst().find { it.id == index }
        watchListsPreferences.setSortMode(index)
        Analytics.MANAGER.logEvent(
            WatchlistSelectedEvent(
                to?.name ?: "",
                SelectorWatchlistType.PRIVATE.takeIf { from?.type == WatchlistType.PRIVATE }
                    ?: SelectorWatchlistType.PUBLIC,
                from?.name ?: "",
                SelectorWatchlistType.PRIVATE.takeIf { from?.type == WatchlistType.PRIVATE }
                    ?: SelectorWatchlistType.PUBLIC,
            )
        )
    }
}
