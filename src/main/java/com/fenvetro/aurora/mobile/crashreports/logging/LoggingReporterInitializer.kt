/*
 * Creates a LoggingReporter during app startup and adds it to ErrorReports; with no declared
 * dependencies, its order relative to other initializers is not fixed.
 */
package com.fenvetro.aurora.mobile.crashreports.logging

import android.content.Context
import androidx.startup.Initializer
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports

/**
 * Reporter running on Application startup via [androidx.startup.InitializationProvider]
 */
@Suppress("unused")
class LoggingReporterInitializer : Initializer<LoggingReporter> {
    /**
     * Registration happens inside apply, so the returned reporter is the same one ErrorReports
     * holds.
     */
    override fun create(context: Context): LoggingReporter = LoggingReporter().apply { ErrorReports.add(this) }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
