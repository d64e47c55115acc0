package com.fenvetro.aurora.mobile.core.exceptions.coroutines

import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.retryWhen

/**
 * How long to wait before the given retry attempt (0 for the first retry).
 */
fun interface BackoffPolicy {
    fun delayMillis(attempt: Long): Long

    companion object {
        /** The same wait before every attempt. */
        fun fixed(delayMillis: Long): BackoffPolicy = BackoffPolicy { delayMillis }

        /** Doubles the wait after each attempt, starting at [initialDelayMillis]. */
        fun exponential(initialDelayMillis: Long): BackoffPolicy =
            BackoffPolicy { attempt -> initialDelayMillis shl attempt.coerceAtMost(20L).toInt() }

        /** Multiplies the wait by [factor] after each attempt, starting at [initialDelayMillis], up to [maxDelayMillis]. */
        fun exponential(initialDelayMillis: Long, factor: Double, maxDelayMillis: Long): BackoffPolicy =
            BackoffPolicy { attempt -> minOf(initialDelayMillis * Math.pow(factor, attempt.toDouble()), maxDelayMillis.toDouble()).toLong() }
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

/**
 * Restarts the flow after an error of the given type up to [times] times, waiting as the policy
 * says; [onRetry] hears each attempt before the wait. Any other error goes on downstream.
 */
fun <T> Flow<T>.retryOn(
    type: KClass<out Throwable>,
    times: Long,
    backoffPolicy: BackoffPolicy,
    onRetry: suspend (attempt: Long, delay: Long, error: Throwable) -> Unit = { _, _, _ -> },
): Flow<T> = retryWhen { cause, attempt ->
    if (type.isInstance(cause) && attempt < times) {
        val delayMillis = backoffPolicy.delayMillis(attempt)
        onRetry(attempt, delayMillis, cause)
        delay(delayMillis)
        true
    } else {
        false
    }
}
