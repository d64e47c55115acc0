/*
 * Keeps the selected page in a BehaviorSubject that subscribers can read and watch. onPrivatePage
 * and onPublicPage push a new value into it and log a tab-change analytics event. startingPage is
 * worked out separately from the model's first watchlist emission. It does not change the
 * subject's value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowScope
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AllWatchlistsViewPagerExchangeImpl(
    override val privateWatchlistsInitialData: PrivateWatchlistsFlowScope.InitialData,
    override val publicWatchlistsInitialData: PublicWatchlistsFlowScope.InitialData,
    private val allWatchlistsModel: AllWatchlistsModel,
) : AllWatchlistsViewPagerExchange {

    /**
     * Starts at Private and replays the latest page to each new subscriber. Repeated calls emit
     * duplicates, because nothing filters them.
     */
    override val page: BehaviorSubject<AllWatchlistsViewPagerExchange.Page> =
        BehaviorSubject.createDefault(AllWatchlistsViewPagerExchange.Page.Private)

    /**
     * Each read builds a new Observable that completes after the model's first list. For example,
     * [public inactive, private active] gives PRIVATE, while an empty list or one with no active
     * item gives PUBLIC.
     */
    override val startingPage: Observable<WatchlistType>
        get() = allWatchlistsModel.watchlists.take(1).map { watchlists ->
            watchlists.firstOrNull { it.isActive }?.type ?: WatchlistType.PUBLIC
        }

    /**
     * Emits the page before logging, so observers react even if logging is slow.
     */
    override fun onPrivatePage() {
        page.onNext(AllWatchlistsViewPagerExchange.Page.Private)
        Analytics.MANAGER.logEvent(
            Events.Watchlist.Selector.TabChange(
                Events.Watchlist.Selector.WatchlistType.PRIVATE,
            ),
        )
    }

    override fun onPublicPage() {
        page.onNext(AllWatchlistsViewPagerExchange.Page.Public)
        Analytics.MANAGER.logEvent(
            Events.Watchlist.Selector.TabChange(
                Events.Watchlist.Selector.WatchlistType.PUBLIC,
            ),
        )
    }
}
