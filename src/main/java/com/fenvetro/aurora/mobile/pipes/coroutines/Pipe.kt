/*
 * Turns a callback pipe into a cold Flow: each collection subscribes anew, values are pushed
 * through a channel, and completion or a PipeException closes the flow normally or with that
 * error.
 */
package com.fenvetro.aurora.mobile.pipes.coroutines

import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun <Resp> Pipe<Resp>.toFlow(): Flow<Resp> = channelFlow {

    var disposable: PipeDisposable? = null

    subscribe(object : Pipe.Listener<Resp> {
        override fun onComplete() {
            close()
        }

        override fun onNext(value: Resp) {
            // Blocks the producing thread when the collector lags; throws the close cause if
            // already closed.
            trySendBlocking(value).onClosed { throw it!! }
        }

        override fun onSubscribe(d: PipeDisposable) {
            disposable = d
        }
        override fun onError(e: PipeException) {
            close(e)
        }
    })


    // Runs when the pipe finishes or the collector cancels, ending the subscription.
    awaitClose {
        disposable?.dispose()
    }
}
