package com.fenvetro.aurora.mobile.core.exceptions.coroutines

import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * How long to wait before the given retry attempt (0 for the first retry).
 */
fun interface BackoffPolicy {
    fun delayMillis(attempt: Long): Long

    companion object {
        /** The same wait before every attempt. */
        fun fixed(delayMillis: Long): BackoffPolicy = BackoffPolicy { delayMillis }
    }
}

/**
 * Restarts the flow after a transport error ([IOException]) up to [times] times, waiting as the
 * policy says; [onRetry] hears each attempt before the wait. Any other error goes on downstream.
 */
fun <T> Flow<T>.retryOnIoError(
    times: Long,
    backoffPolicy: BackoffPolicy,
    onRetry: suspend (attempt: Long, delay: Long, error: IOException) -> Unit,
): Flow<T> = retryWhen { cause, attempt ->
    if (cause is IOException && attempt < times) {
        val delayMillis = backoffPolicy.delayMillis(attempt)
        onRetry(attempt, delayMillis, cause)
        delay(delayMillis)
        true
    } else {
        false
    }
}
