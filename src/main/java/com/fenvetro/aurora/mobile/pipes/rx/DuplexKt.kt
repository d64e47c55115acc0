/*
 * Bridges a Duplex to RxJava. toObservable subscribes a listener that forwards responses,
 * completion and errors to the emitter while it is live, then sends each request from the given
 * stream. Disposing the Observable disposes both the pipe subscription and the request
 * subscription. request sends a single request.
 */
package com.fenvetro.aurora.mobile.pipes.rx

import com.fenvetro.aurora.mobile.pipes.Duplex
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Sends exactly one request and emits every response the duplex delivers.
 */
fun <Request : Any, Response : Any> Duplex<Request, Response>.request(request: Request): Observable<Response> =
    toObservable(Observable.just(request))

fun <Request : Any, Response : Any> Duplex<Request, Response>.toObservable(requests: Observable<Request>): Observable<Response> =
    Observable.create { emitter ->
        val disposables = CompositeDisposable()

        subscribe(object : Pipe.Listener<Response> {
            override fun onComplete() {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }

            override fun onNext(t: Response) {
                if (!emitter.isDisposed) {
                    emitter.onNext(t)
                }
            }

            override fun onSubscribe(d: PipeDisposable) {
                // Ties both subscriptions to the downstream subscriber's disposal.
                emitter.setCancellable { d.dispose(); disposables.dispose() }
            }

            // Like the other callbacks this checks disposal first, so errors after disposal
            // are dropped.
            override fun onError(e: PipeException) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        })

        // Requests start only after the response listener is in place, so responses to the first
        // request have a listener.
        requests.subscribe(this::send).addTo(disposables)
    }
