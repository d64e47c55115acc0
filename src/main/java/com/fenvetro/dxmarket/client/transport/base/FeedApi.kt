/*
 * Sets out how to subscribe to a feed: a request stream for a TypeProvider yields a stream of
 * responses.
 */
package com.fenvetro.dxmarket.client.transport.base

import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.api.TypeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource

interface FeedApi {

    /**
     * Wraps the single request in Observable.just and delegates to the stream overload, so
     * implementers only need to write that overload.
     */
    fun <X : TransferObject, Y : TransferObject> createFeedObservable(
        type: TypeProvider<X, Y>,
        request: X,
    ): Observable<Y> =
        createFeedObservable(
            type = type,
            requests = Observable.just(request),
        )

    fun <X : TransferObject, Y : TransferObject> createFeedObservable(
        type: TypeProvider<X, Y>,
        requests: ObservableSource<X>,
    ): Observable<Y>

}
