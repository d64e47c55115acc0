/*
 * Turns a callback-style Action into a suspending call: the request is executed with a listener
 * whose completion resumes the coroutine with the response and whose error resumes it by throwing
 * the PipeException.
 */
package com.fenvetro.aurora.mobile.pipes.coroutines

import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <Req, Resp> Action<Req, Resp>.suspendable(request: Req): Resp =
    suspendCancellableCoroutine { continuation ->
        execute(request, object : Action.Listener<Resp> {
            override fun onSubscribe(d: PipeDisposable) {
                // Cancellation is wired only through the handle passed here, so an Action that
                // never calls onSubscribe keeps running its request after the coroutine is
                // cancelled.
                continuation.invokeOnCancellation { d.dispose() }
            }

            override fun onError(e: PipeException) {
                continuation.resumeWithException(e)
            }

            override fun onComplete(resp: Resp) {
                continuation.resume(resp)
            }
        })
    }
