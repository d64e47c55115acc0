/*
 * Implements Reporter by writing reports to Android logcat under one tag: fatal errors at error
 * level, non-fatal errors at warning level and custom attributes at info level. Attribute maps are
 * rendered one pair per line.
 */
package com.fenvetro.aurora.mobile.crashreports.logging

import android.util.Log
import com.fenvetro.aurora.mobile.crashreports.core.Reporter

class LoggingReporter : Reporter {

    override fun fatalError(e: Throwable, attributes: Map<String, String>) {
        Log.e(TAG, "Fatal error reported with attributes: ${attributes.asString()}:", e)
        // After logging, the same exception is rethrown, so a fatal report never returns to its
        // caller.
        throw e
    }

    override fun nonFatalError(e: Throwable, attributes: Map<String, String>) {
        Log.w(TAG, "Non fatal error reported with attributes: ${attributes.asString()}", e)
    }

    override fun setCustomAttribute(key: String, value: String) {
        Log.i(TAG, "Custom attribute set: key: $key, value: $value")
    }

    private fun Map<String, String>.asString(): String = if (isEmpty()) {
        "no attributes"
    } else {
        this.map { (k, v) -> "key: '$k' value: '$v'" }.joinToString("\n", "\n")
    }

    companion object {
        private const val TAG = "LoggingReporter"
    }
}
