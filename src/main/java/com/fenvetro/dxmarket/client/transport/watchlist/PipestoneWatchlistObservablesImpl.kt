/*
 * Exposes the mini-chart watchlist feed as RxJava observables. Both methods read the
 * AppFeeds.MINI_CHART_WATCHLIST feed from the client and turn each payload's miniCharts into
 * MiniChartData, silently dropping entries that are not MiniChartTO. The second stream also waits
 * for a Connected state and wraps results in DataState.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.extensions.asObservable
import com.fenvetro.dxmarket.client.extensions.FeedResponse
import com.fenvetro.dxmarket.client.transport.base.DataState
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO
import com.fenvetro.pipestone.client.session.PipestoneClient

import io.reactivex.Observable

import kotlinx.coroutines.rx2.asObservable

class PipestoneWatchlistObservablesImpl(
    private val pipeFactory: PipeFactory,
    private val connectionStateAware: ConnectionStateAware
) : WatchlistObservables {

    /**
     * The getter reads pipeFactory.client on every access, so each feed request uses whatever
     * client the factory holds at that moment.
     */
    private val client: PipestoneClient
        get() = pipeFactory.client

    /**
     * Emits one converted list per payload from asDataObservable.
     */
    override fun watchlistChartObservable(): Observable<List<MiniChartData>> {
        return client.getFeed(AppFeeds.MINI_CHART_WATCHLIST)
            .asDataObservable()
            .map { it.miniCharts.filterIsInstance<MiniChartTO>().map(MiniChartTO::toData) }
    }

    /**
     * Each Connected emission opens a new feed subscription; flatMap keeps earlier ones running
     * alongside it. A feed with no reply yet maps to NotReceived, and a reply maps to Loaded with
     * the converted charts.
     */
    override fun watchlistDataObservable(): Observable<DataState<List<MiniChartData>>> =
        connectionStateAware.state().asObservable()
            .filter { it is Connected }
            .flatMap { client.getFeed(AppFeeds.MINI_CHART_WATCHLIST).asObservable() }
            .map { response ->
                when (response) {
                    is FeedResponse.NoResponseYet -> DataState.NotReceived()
                    is FeedResponse.HasResponse -> DataState.Loaded(response.response.miniCharts.filterIsInstance<MiniChartTO>().map(MiniChartTO::toData))
                }
            }
}
