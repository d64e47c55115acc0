/*
 * Holds the state shared between a watchlists pager and its pages. It exposes the page currently
 * shown, the watchlist type to open first, the initial data for each page's flow, and two calls
 * that report a page switch.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowScope

import io.reactivex.Observable

interface AllWatchlistsViewPagerExchange {

    val page: Observable<Page>

    val startingPage: Observable<WatchlistType>

    val privateWatchlistsInitialData: PrivateWatchlistsFlowScope.InitialData

    val publicWatchlistsInitialData: PublicWatchlistsFlowScope.InitialData

    fun onPrivatePage()

    fun onPublicPage()

    /**
     * Both pages are singleton objects, so observers can match them with an exhaustive `when`.
     */
    sealed class Page {
        object Private : Page()
        object Public : Page()
    }
}
