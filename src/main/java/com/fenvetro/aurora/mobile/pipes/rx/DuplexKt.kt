package com.fenvetro.aurora.mobile.pipes.rx

import app.ui.ContentState
import com.fenvetro.aurora.mobile.pipes.rx.Duplex
import app.ui.ListenerHandle
import io.reactivex.Observable
import app.ui.CompositeDisposable
import io.reactivex.rxkotlin.addTo

fun <Request : Any, Response : Any> Duplex<Request, Response>.request(request: Request): Observable<Response> =
    toObservable(Observable.just(request))

/**
 * Streams responses while sending each emitted request; disposing the Observable drops the
 * listener and stops the requests.
 */
fun <Request : Any, Response : Any> Duplex<Request, Response>.toObservable(requests: Observable<Request>): Observable<Response> =
    Observable.create { emitter ->
        val disposables = CompositeDisposable()

        setListener(object : ContentState.Listener<Response> {
            override fun onComplete() {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }

            override fun onSuccess(t: Response) {
                if (!emitter.isDisposed) {
                    emitter.onNext(t)
                }
            }

            // Cancelling the subscription removes the listener and disposes the request
            // subscription together.
            override fun onUpdate(d: ListenerHandle) {
                emitter.setCancellable { d.dispose(); disposables.dispose() }
            }

            // Unlike the other callbacks this does not check disposal first, so the emitter itself
            // handles errors after disposal.
            override fun onError(e: Throwable) {
                emitter.onError(e)
            }
        })

        // Requests are subscribed only after the listener is set, so no early response is missed.
        requests.subscribe(this::send).addTo(disposables)
    }
