/*
 * Turns three watchlist-related feeds into Rx streams and Completables for the watchlist model.
 * Each feed comes from a provider lambda, which the secondary constructor builds from a
 * PipeFactory client and AppFeeds keys. The lookup methods first send an account-watchlists
 * request, then read that feed's responses and reduce each one to a single matching watchlist. The
 * subscribe methods fetch their feed as soon as they are called. They send the request only when
 * the returned Completable is subscribed.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import android.util.Log

import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.extensions.filterPresent
import com.fenvetro.dxmarket.client.extensions.RxOptional
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsResponseTO
import com.fenvetro.pipestone.api.util.StringListTO
import com.fenvetro.pipestone.client.api.feeds.Feed

import io.reactivex.Completable
import io.reactivex.Observable

class PipestoneWatchlistModelObservablesImpl(
    private val watchlistWithContentFeed: () -> Feed<WatchlistWithContentRequestTO, WatchlistWithContentResponseTO>,
    private val watchlistsFeed: () -> Feed<WatchlistsRequestTO, WatchlistsResponseTO>,
    private val miniChartFeed: () -> Feed<MiniChartRequestTO, MiniChartResponseTO>,
) : WatchlistModelObservables {

    /**
     * Each lambda calls getFeed again on every invocation, so whether the same Feed comes back is
     * up to the client.
     */
    constructor(pipeFactory: PipeFactory) : this(
        { pipeFactory.client.getFeed(AppFeeds.WATCHLIST_CONTENT) },
        { pipeFactory.client.getFeed(AppFeeds.WATCHLISTS) },
        { pipeFactory.client.getFeed(AppFeeds.MINI_CHART_WATCHLIST) },
    )

    override fun watchlistWithInstrumentsDescription():
            Observable<WatchlistWithInstrumentsDescriptionData> {
        // The feed provider itself is observed, not a single feed instance
        return watchlistWithContentFeed
            .asDataObservable()
            .map {
                // The cast assumes every element of instruments is an InstrumentTO; any other
                // element throws ClassCastException and ends the stream with an error.
                WatchlistWithInstrumentsDescriptionData(
                    it.watchlistWithContent.toData(),
                    it.instruments.map { instrumentTO -> (instrumentTO as InstrumentTO).toData() }
                )
            }
    }

    /**
     * One feed instance is both subscribed and observed, and andThen sends the request before the
     * data stream is subscribed. Only private watchlists are searched by name, and the first match
     * wins. A response with no match is dropped by filterPresent, so it emits nothing.
     */
    override fun getWatchlistIdForCurrentAccount(watchlistName: String): Observable<WatchlistDescriptionData> {
        val watchlistFeedValue = watchlistsFeed.invoke()
        val completable = watchlistFeedValue.subscribeToAccountWatchlist()
        return watchlistFeedValue.asDataObservable()
            .map { it.processAccountPrivateWatchlist(watchlistName) }
            .filterPresent()
            .map { it.toData() }
            .let { dataObservable -> completable.andThen(dataObservable) }
    }

    /**
     * Public watchlists are searched as well as private ones. Private ones come first, so on a
     * shared id the private watchlist is returned.
     */
    override fun getWatchlistById(watchlistId: Int): Observable<WatchlistDescriptionData> {
        val watchlistFeedValue = watchlistsFeed.invoke()
        val completable = watchlistFeedValue.subscribeToAccountWatchlist()
        return watchlistFeedValue.asDataObservable()
            .map { it.processAccountWatchlist(watchlistId) }
            .filterPresent()
            .map { it.toData() }
            .let { dataObservable -> completable.andThen(dataObservable) }
    }

    override fun subscribeToWatchlistMiniChart(instruments: List<String>): Completable {
        val miniChart = miniChartFeed.invoke()
        return Completable.fromCallable {
            // The request is built inside the callable, so each subscription to the Completable
            // sends the instrument list as it is at that moment.
            miniChart.strictSubscribe(MiniChartRequestTO().apply { this.instruments = StringListTO(instruments) })
        }
    }

    override fun subscribeToWatchlist(watchlistDescription: WatchlistDescriptionData): Completable {
        val watchlistFeed = watchlistWithContentFeed.invoke()
        return Completable.fromCallable {
            watchlistFeed.subscribe(WatchlistWithContentRequestTO(watchlistDescription.toTO()))
            // The log line runs only if subscribe returns normally. A throw instead completes the
            // Completable with that error.
            Log.d(WATCHLIST_MODEL_TAG, "Subscribe to watchlist: $watchlistDescription")
        }
    }

    /**
     * RxOptional holds the possibly null result of find, so that filterPresent can drop empty
     * results.
     */
    private fun WatchlistsResponseTO.processAccountPrivateWatchlist(name: String) =
        RxOptional(
            watchlists.privateWatchlists.find { it.name == name }
        )

    private fun WatchlistsResponseTO.processAccountWatchlist(id: Int) =
        RxOptional(
            processAllAccountWatchlists().find { it.id == id }
        )

    /**
     * A new combined list is built for every response, private watchlists first, which gives the
     * lookup order described above.
     */
    private fun WatchlistsResponseTO.processAllAccountWatchlists(): List<WatchlistTO> {
        val list = mutableListOf<WatchlistTO>()
        list.addAll(watchlists.privateWatchlists)
        list.addAll(watchlists.publicWatchlists)
        return list
    }

    private fun Feed<WatchlistsRequestTO, WatchlistsResponseTO>.subscribeToAccountWatchlist(): Completable {
        return Completable.fromCallable {
            subscribe(WatchlistsRequestTO())
            Log.d(WATCHLIST_MODEL_TAG, "Subscribe to account watchlists")
        }
    }

    private fun WatchlistDescriptionData.toTO(): WatchlistTO {
        // Only id, name and editable are carried into the request's transfer object.
        return WatchlistTO(id, name, editable)
    }

    companion object {
        /**
         * Shared Logcat tag for the subscribe logs.
         */
        const val WATCHLIST_MODEL_TAG = "DXM-WATCHLIST_MODEL"
    }
}
