package app.ui

import com.fenvetro.aurora.mobile.log.LoggerFactory

/**
 * Hears each retry of a failed flow before its wait: the attempt (0 for the first), the wait in
 * milliseconds and the error.
 */
fun interface RetryHandler {
    suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable)

    companion object {
        /** Logs each retry as a warning. */
        fun default(): RetryHandler {
            val logger = LoggerFactory.create("RetryHandler")
            return RetryHandler { attempt, delay, cause -> logger.w("Retry $attempt in $delay ms after $cause", cause) }
        }
    }
}
