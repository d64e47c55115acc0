/*
 * Adapts pipestone feeds and action performers into RxJava streams. Each feed stream registers a
 * FeedListener when subscribed and removes it again through the emitter's cancellable, so nothing
 * stays attached to the feed after dispose or completion. The lambda-receiver variants call the
 * supplier once per subscription, so each subscriber gets the feed the supplier returns at that
 * moment. The Feed-receiver overloads wrap the feed in a constant lambda and delegate to them. The
 * action helpers turn a callback-based perform call into a single result.
 */
package com.fenvetro.dxmarket.client.extensions

import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationEvent
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.api.actions.ActionCallback
import com.fenvetro.pipestone.client.api.actions.ActionPerformer
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.api.feeds.FeedListener
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Emits NoResponseYet when the feed has no response at subscribe time, then one HasResponse for
 * each non-null update. It completes when the feed closes, whatever the error.
 */
fun <X : Any, Y : Any> (() -> Feed<X, Y>).asObservable(): Observable<FeedResponse<Y>> {
    return Observable.create { emitter ->
        val feed = invoke()
        val listener = object : FeedListener<X, Y> {
            // Any ErrorTO is ignored here, so callers cannot tell a failed close from a normal one
            // through this stream.
            override fun onClosed(feed: Feed<X, Y>?, errorTO: ErrorTO?) {
                emitter.onComplete()
            }

            override fun onUpdated(feed: Feed<X, Y>?) {
                val lastResponse = feed?.lastResponse
                if (lastResponse != null) {
                    emitter.onNext(FeedResponse.HasResponse(lastResponse))
                }
            }

            // Subscription changes and resets produce nothing here, because this stream carries
            // only response data.
            override fun onSubscriptionChanged(feed: Feed<X, Y>?) {}

            override fun onReset(feed: Feed<X, Y>?) {}
        }
        feed.addListener(listener)
        if (feed.lastResponse == null) {
            emitter.onNext(FeedResponse.NoResponseYet())
        }
        emitter.setCancellable {
            feed.removeListener(listener)
        }
    }
}

/**
 * Drops NoResponseYet markers, so subscribers see only real responses and nothing until the first
 * update.
 */
fun <X : Any, Y : Any> (() -> Feed<X, Y>).asDataObservable(): Observable<Y> {
    return asObservable()
        .filter { it is FeedResponse.HasResponse }
        .map { (it as? FeedResponse.HasResponse<Y>)?.response ?: error("Unexpectable feed response") }
}

/**
 * Maps feed lifecycle to indicator events: a subscription change shows the indicator and an update
 * hides it.
 */
fun <X : Any, Y : Any> (() -> Feed<X, Y>).toDefaultIndication(): Observable<IndicationEvent> {
    return Observable.create<IndicationEvent> { emitter ->
        val feed: Feed<X, Y> = invoke()

        val listener = object : FeedListener<X, Y> {
            override fun onClosed(feed: Feed<X, Y>?, errorTO: ErrorTO?) {
                // A close with no error or with ErrorTO.DEFAULT counts as a normal end and hides the
                // indicator; any other error shows a general error.
                if (errorTO == null || errorTO == ErrorTO.DEFAULT) {
                    emitter.onNext(IndicationEvent.HideDefaultIndication)
                } else {
                    emitter.onNext(IndicationEvent.ShowGeneralError)
                }
                emitter.onComplete()
            }
            override fun onSubscriptionChanged(feed: Feed<X, Y>?) {
                emitter.onNext(IndicationEvent.ShowDefaultIndication)
            }
            override fun onUpdated(feed: Feed<X, Y>?) {
                emitter.onNext(IndicationEvent.HideDefaultIndication)
            }
            override fun onReset(feed: Feed<X, Y>?) {}
        }
        feed.addListener(listener)

        emitter.setCancellable {
            feed.removeListener(listener)
        }
    }.distinctUntilChanged()
}

fun <X : Any, Y : Any> Feed<X, Y>.asObservable(): Observable<FeedResponse<Y>> {
    return { this }.asObservable()
}

fun <X : Any, Y : Any> Feed<X, Y>.asDataObservable(): Observable<Y> {
    return { this }.asDataObservable()
}

fun <X : Any, Y : Any> Feed<X, Y>.toDefaultIndication(): Observable<IndicationEvent> {
    return { this }.toDefaultIndication()
}

/**
 * Emits InProgress first, then exactly one Performed or Lost, then completes.
 */
fun <X, Y> ActionPerformer<X, Y>.performAsObservable(request: X): Observable<ActionState<X, Y>> {
    return Observable.create { emitter ->
        emitter.onNext(ActionState.InProgress())
        perform(request, object : ActionCallback<X, Y> {
            override fun performed(request: X, response: Y) {
                // A result that arrives after the subscriber has disposed is dropped, not emitted.
                if (!emitter.isDisposed) {
                    emitter.onNext(ActionState.Performed(request, response))
                    emitter.onComplete()
                }
            }

            override fun lost(request: X) {
                if (!emitter.isDisposed) {
                    emitter.onNext(ActionState.Lost(request))
                    emitter.onComplete()
                }
            }
        })
    }
}

/**
 * Has no InProgress step, since a Single carries one value. A lost request is delivered as a
 * successful Lost state, not as an error.
 */
fun <X, Y> ActionPerformer<X, Y>.performAsSingle(request: X): Single<ActionState<X, Y>> {
    return Single.create { emitter ->
        perform(request, object : ActionCallback<X, Y> {
            override fun performed(request: X, response: Y) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(ActionState.Performed(request, response))
                }
            }

            override fun lost(request: X) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(ActionState.Lost(request))
                }
            }
        })
    }
}
