/*
 * Builds a CrashlyticsReporter during app startup and registers it with ErrorReports, with no
 * other initializer required to run first.
 */
package com.fenvetro.aurora.mobile.crashreports.crashlytics

import android.content.Context
import androidx.startup.Initializer
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports

/**
 * Reporter running on Application startup via [androidx.startup.InitializationProvider]
 */
@Suppress("unused")
class CrashlyticsReporterInitializer : Initializer<CrashlyticsReporter> {
    /**
     * apply registers the new instance and still returns it as the initializer's result.
     */
    override fun create(context: Context): CrashlyticsReporter =
        CrashlyticsReporter().apply { ErrorReports.add(this) }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
