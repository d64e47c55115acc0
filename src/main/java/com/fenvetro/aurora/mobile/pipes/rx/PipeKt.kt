/*
 * Exposes a listener-based Pipe as an RxJava Observable: subscribing subscribes to the pipe, and
 * each item, error and completion is forwarded, while disposing the Observable disposes the pipe
 * subscription.
 */
package com.fenvetro.aurora.mobile.pipes.rx

import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException

import io.reactivex.Observable

fun <Resp : Any> Pipe<Resp>.toObservable(): Observable<Resp> = Observable.create { emitter ->
    subscribe(object : Pipe.Listener<Resp> {
        override fun onSubscribe(d: PipeDisposable) {
            emitter.setCancellable { d.dispose() }
        }

        override fun onNext(t: Resp) {
            if (!emitter.isDisposed) {
                emitter.onNext(t)
            }
        }

        override fun onError(e: PipeException) {
            // An error arriving after disposal is dropped rather than sent to the global handler.
            emitter.tryOnError(e)
        }

        override fun onComplete() {
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }
    })
}
