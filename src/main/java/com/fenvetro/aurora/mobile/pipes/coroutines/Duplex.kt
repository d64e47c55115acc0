package com.fenvetro.aurora.mobile.pipes.coroutines

import com.fenvetro.aurora.mobile.pipes.Duplex
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Sends one request; responses are emitted until the duplex completes or fails.
 */
fun <Req, Resp> Duplex<Req, Resp>.requestFlow(request: Req): Flow<Resp> = toFlow(flowOf(request))

/**
 * Forwards every item of [requests] to this duplex and emits what it delivers to its listener.
 */
fun <Req, Resp> Duplex<Req, Resp>.toFlow(requests: Flow<Req>): Flow<Resp> = channelFlow {

    // Set from onSubscribe; if that never runs, closing has nothing to dispose.
    var disposable: PipeDisposable? = null

    this@toFlow.subscribe(object : Pipe.Listener<Resp> {
        override fun onComplete() {
            close()
        }

        override fun onNext(value: Resp) {
            // Blocks the listener's thread while the buffer is full, which gives backpressure to
            // the duplex; if the flow is already closed, the close cause is thrown back to the
            // caller.
            trySendBlocking(value).onClosed { throw it!! }
        }

        override fun onSubscribe(d: PipeDisposable) {
            disposable = d
        }
        override fun onError(e: PipeException) {
            close(e)
        }
    })

    // Subscribing happens before this job sends anything, so no early response is missed.
    val reqJob = launch {
        requests.collect { this@toFlow.send(it) }
    }

    // Suspends until the listener closes the channel or the collector cancels, then ends the
    // subscription and the request sender.
    awaitClose {
        disposable?.dispose()
        reqJob.cancel()
    }
}
