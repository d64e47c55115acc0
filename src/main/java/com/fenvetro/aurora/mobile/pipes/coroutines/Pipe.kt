package com.fenvetro.aurora.mobile.pipes.coroutines

import app.ContentState
import app.Disposable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun ContentState.toFlow(): Flow<Any> = channelFlow {

    var disposable: Disposable? = null

    setListener(object : ContentState.Listener {
        override fun onComplete() {
            close()
        }

        override fun onSuccess(value: Any) {
            // Blocks the calling thread when the buffer is full; a send after close rethrows the
            // close cause.
            trySendBlocking(value).onClosed { throw it!! }
        }

        override fun onUpdate(d: Disposable) {
            // Only the most recent handle is disposed on close.
            disposable = d
        }
        override fun onError(e: Throwable) {
            close(e)
        }
    })


    // Keeps the flow open until the state completes, fails or the collector cancels.
    awaitClose {
        disposable?.dispose()
    }
}
