/*
 * Adapts callback-based Action calls to RxJava: toSingle runs execute when subscribed and forwards
 * its one result or error, and disposing the Single disposes the action's PipeDisposable.
 */
package com.fenvetro.aurora.mobile.pipes.rx

import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException

import io.reactivex.Completable
import io.reactivex.Single

fun <Req : Any, Resp : Any> Action<Req, Resp>.toCompletable(request: Req): Completable = toSingle(request).ignoreElement()

fun <Req : Any, Resp : Any> Action<Req, Resp>.toSingle(request: Req): Single<Resp> = Single.create { emitter ->
    execute(request, object : Action.Listener<Resp> {

        override fun onSubscribe(d: PipeDisposable) {
            emitter.setCancellable { d.dispose() }
        }

        override fun onError(e: PipeException) {
            // tryOnError drops an error that arrives after disposal instead of routing it to
            // RxJava's global error handler.
            emitter.tryOnError(e)
        }

        override fun onComplete(resp: Resp) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(resp)
            }
        }
    })
}
