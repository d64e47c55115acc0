/*
 * Turns a Pipestone feed into an RxJava Observable: each subscription opens a feed under a freshly
 * randomized name, emits the feed's latest response on every update, and ends with an error or
 * completion when the feed closes. Requests from the supplied source are pushed into the open feed
 * via strictSubscribe, joined with the responses through combineLatestWith, and then dropped from
 * the output. Disposing the subscription detaches the listener and closes the feed.
 */
package com.fenvetro.dxmarket.client.transport.base

import com.fenvetro.dxmarket.client.extensions.combineLatestWith
import com.fenvetro.dxmarket.client.extensions.wrap
import com.fenvetro.dxmarket.client.util.RequestException
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.api.feeds.FeedId
import com.fenvetro.pipestone.client.api.feeds.FeedListener
import com.fenvetro.pipestone.client.session.PipestoneClient
import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.api.TypeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.random.Random

/**
 * Default implementation of [FeedApi] via [PipestoneClient]
 */
open class PipestoneApi(protected val client: PipestoneClient) :
    FeedApi {

    override fun <X : TransferObject, Y : TransferObject> createFeedObservable(
        type: TypeProvider<X, Y>,
        requests: ObservableSource<X>
    ): Observable<Y> = Observable.defer<Y> {
        // Per-subscription handle shared by the create block and the request stream; while it is
        // null, before the feed opens or after cancellation, incoming requests are not sent.
        var currentFeed: Feed<X, Y>? = null

        val resultObservable: Observable<Y> = Observable.create { emitter ->
            val localFeed = client.getFeed(FeedId(type, type.getUniqueFeedName()))
            currentFeed = localFeed

            val listener = object : FeedListener.Template<X, Y>() {
                val feedName = type.getUniqueFeedName()

                override fun onUpdated(feed: Feed<X, Y>) {
                    try {
                        // Reads the captured feed's lastResponse; a null response emits nothing,
                        // and a RuntimeException ends the stream with that error.
                        val lastResponse = localFeed.lastResponse
                        lastResponse?.let {
                            emitter.onNext(it)
                        }
                    } catch (e: RuntimeException) {
                        emitter.onError(e)
                    }
                }

                override fun onClosed(feed: Feed<X, Y>, error: ErrorTO?) {
                    // A non-null error ends the stream with a RequestException; a null one
                    // completes it normally.
                    if (error != null) {
                        emitter.onError(RequestException(error))
                    } else {
                        emitter.onComplete()
                    }

                }
            }
            localFeed.addListener(listener)

            emitter.setCancellable {
                localFeed.removeListener(listener)
                localFeed.close()
                currentFeed = null
            }
        }
        resultObservable
            .combineLatestWith(
                requests
                    .wrap()
                    .doOnNext {
                        currentFeed?.strictSubscribe(it)
                    }
            )
            .map { it.first }
    }

    private fun TypeProvider<*, *>.getUniqueFeedName(): String {
        // Builds a name such as "Foo_42" from the provider's simple class name and a random Long,
        // so repeated calls give different names.
        return "${this.javaClass.simpleName}_${Random.nextLong()}"
    }

    companion object {
        private const val TAG = "PipestoneApi"
    }

}
