/*
 * Sends every log call to Firebase Crashlytics as a breadcrumb line prefixed with level and tag,
 * and records any attached throwable as a non-fatal exception.
 */
package com.fenvetro.aurora.mobile.log.crashlytics

import com.fenvetro.aurora.mobile.log.Logger
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashlyticsLogger(
    private val tag: CharSequence,
) : Logger {

    /**
     * Resolved on the first log call, so creating a logger does not touch Firebase.
     */
    private val crashlytics by lazy { Firebase.crashlytics }

    override fun log(level: Logger.Level, message: CharSequence, throwable: Throwable?) {
        // WARN, tag Net and message timeout give "[WARN][Net] timeout".
        crashlytics.log("[${level.levelName()}][$tag] $message")
        throwable?.let { crashlytics.recordException(it) }
    }

    private fun Logger.Level.levelName(): String = when (this) {
        Logger.Level.TRACE -> "TRACE"
        Logger.Level.DEBUG -> "DEBUG"
        Logger.Level.INFO -> "INFO"
        Logger.Level.WARN -> "WARN"
        Logger.Level.ERROR -> "ERROR"
    }
}
