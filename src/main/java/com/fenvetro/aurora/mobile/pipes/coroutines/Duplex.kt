package com.fenvetro.aurora.mobile.pipes.coroutines

import app.ContentState
import app.Disposable
import com.fenvetro.aurora.mobile.pipes.coroutines.Duplex
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

fun Duplex.requestFlow(request: Any): Flow<Any> = toFlow(flowOf(request))

/**
 * Forwards every item of [requests] to this duplex and emits what it delivers to its listener.
 */
fun Duplex.toFlow(requests: Flow<Any>): Flow<Any> = channelFlow {

    var disposable: Disposable? = null

    // The listener is set before requests start, so no reply is missed.
    this@toFlow.setListener(object : ContentState.Listener {
        override fun onComplete() {
            close()
        }

        override fun onSuccess(value: Any) {
            // Blocks the listener's thread until the buffer has room; sending after close rethrows
            // the close cause.
            trySendBlocking(value).onClosed { throw it!! }
        }

        // Keeps only the latest handle; earlier ones are never disposed here.
        override fun onUpdate(d: Disposable) {
            disposable = d
        }
        override fun onError(e: Throwable) {
            close(e)
        }
    })

    // Runs beside the listener; an error or completion ends the flow while requests may still be
    // pending.
    val reqJob = launch {
        requests.collect { this@toFlow.accept(it) }
    }

    // Runs on cancellation too, releasing the subscription and stopping request forwarding.
    awaitClose {
        disposable?.dispose()
        reqJob.cancel()
    }
}
