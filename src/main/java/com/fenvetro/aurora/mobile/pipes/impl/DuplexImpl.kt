/*
 * Wraps one lazily created feed as a duplex that many listeners can share. Each subscribe adds the
 * listener to an aggregated set and creates the feed if none is held, then gives the listener a
 * disposable. Disposing removes that listener, and once the set is empty the feed is detached and
 * closed. Feed updates are fanned out to every listener, and a feed close ends them all with
 * either completion or an error.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.pipes.Duplex
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeBrokenException
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.api.feeds.FeedListener

/**
 * Implementation of a Duplex.
 *
 * @see Duplex
 *
 */
open class DuplexImpl<Req, Resp>(createFeed: () -> Feed<Req, Resp>) : Duplex<Req, Resp> {

    /**
     * Receives every callback from feedListener and forwards it to each subscribed listener.
     */
    private var listeners = PipeAggregatedListener<Resp>()

    private val feedListener = object : FeedListener.Template<Req, Resp>() {

        override fun onUpdated(f: Feed<Req, Resp>) {
            // Only a non-null lastResponse is forwarded, so an update that carries no response
            // reaches no listener.
            f.lastResponse?.let { listeners.onNext(it) }
        }

        override fun onClosed(f: Feed<Req, Resp>, error: ErrorTO?) {
            // A null error or ErrorTO.DEFAULT is a normal close and completes the listeners; any
            // other error breaks them with PipeBrokenException.
            if (error != null && error != ErrorTO.DEFAULT) {
                listeners.onError(PipeBrokenException(error))
            } else {
                listeners.onComplete()
            }
        }
    }

    /**
     * Holds the current feed, or none before the first subscribe and after the last disposal.
     */
    private var feedHolder: FeedHolder<Req, Resp>

    init {
        feedHolder = FeedHolder(createFeed, feedListener)
    }

    override fun send(request: Req) {
        // When feedHolder holds no feed, the elvis reaches error(), which throws
        // IllegalStateException, so a request can only be sent between a subscribe and the last
        // disposal.
        feedHolder.feed?.strictSubscribe(request) ?: error("Feed is closed")
    }

    override fun subscribe(listener: Pipe.Listener<Resp>) {
        listeners += listener
        feedHolder.initFeedIfNeeded()
        listener.onSubscribe(PipeDisposable {
            listeners -= listener
            // Uses the same monitor as FeedHolder's @Synchronized methods, so the emptiness check
            // and dispose run together under the holder's lock.
            synchronized(feedHolder) {
                if (listeners.isEmpty()) {
                    feedHolder.dispose()
                }
            }
        })
    }

    private class FeedHolder<Req, Resp>(
        private val createFeed: () -> Feed<Req, Resp>,
        private val feedListener: FeedListener<Req, Resp>,
    ) {
        var feed: Feed<Req, Resp>? = null
            /**
             * Reads are synchronized on the holder, and only initFeedIfNeeded and dispose can
             * change the value.
             */
            @Synchronized get
            private set

        @Synchronized
        fun initFeedIfNeeded() {
            // The feed listener is attached before the new feed is stored, and an existing feed is
            // kept, so repeated subscribes share one feed.
            feed = feed ?: createFeed().also {
                it.addListener(feedListener)
            }
        }

        @Synchronized
        fun dispose() {
            feed?.removeListener(feedListener)
            feed?.close()
            // Clearing the reference lets the next subscribe build a fresh feed through
            // createFeed.
            feed = null
        }
    }
}
