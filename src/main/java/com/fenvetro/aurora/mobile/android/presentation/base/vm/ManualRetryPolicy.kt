/*
 * Pauses a failing flow until a retry is asked for: retryWith hooks retryWhen so each failure
 * calls onError and then suspends on a rendezvous channel until requestRetry sends into it. The
 * view-model factories create the policy and launch a coroutine that waits on the scope's Job
 * before cancelling that channel.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * Retry policy where every retry attempt is triggered manually via [requestRetry].
 */
class ManualRetryPolicy {
    /**
     * Nothing is buffered, so requestRetry suspends until a failed flow is waiting in
     * receiveRetry.
     */
    private val retryRequests = Channel<Boolean>()

    private suspend fun receiveRetry(): Boolean {
        // Only true is ever sent, so every request restarts the flow.
        return retryRequests.receive()
    }

    suspend fun requestRetry() {
        retryRequests.send(true)
    }

    companion object {
        fun ViewModel.Retry() = ManualRetryPolicy().also { policy ->
            viewModelScope.launch {
                viewModelScope.coroutineContext[Job]?.join()
                    ?: error("viewModelScope has no Job to wait. Won't be able to dispose channel properly")
                policy.retryRequests.cancel()
            }
        }

        fun create(model: ViewModel) = model.Retry()

        @JvmName("retryOf")
        fun Retry(model: ViewModel) = model.Retry()

        @JvmName("retryFlowWith")
        fun <T> retryWith(flow: Flow<T>, retry: ManualRetryPolicy, onError: suspend (Throwable) -> Unit): Flow<T> =
            flow.awaitRetry(retry, onError)

        /** [retryWith] keeping the flow's item type. */
        @Suppress("UNCHECKED_CAST")
        fun <T> Flow<T>.awaitRetry(retry: ManualRetryPolicy, onError: suspend (Throwable) -> Unit): Flow<T> =
            retryWith(retry, onError) as Flow<T>

        fun Flow<Any?>.retryWith(
            retry: ManualRetryPolicy,
            onError: suspend (Throwable) -> Unit,
        ): Flow<Any?> {
            return retryWhen { cause, _ ->
                onError(cause)
                // we're waiting for a retry request if we got here
                retry.receiveRetry()
            }
        }
    }
}
