/*
 * Runs as an AndroidX App Startup initializer that adds a factory building one CrashlyticsLogger
 * per tag to the global default factory.
 */
package com.fenvetro.aurora.mobile.log.crashlytics

import android.content.Context
import androidx.startup.Initializer
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.log.loggerFactory
import com.fenvetro.aurora.mobile.log.plus

/**
 * Initializes [LoggerFactory] with [CrashlyticsLogger].
 */
class CrashlyticsLoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Extends the current default instead of replacing it, so factories installed before this
        // one stay part of the result.
        LoggerFactory.default = LoggerFactory.default + loggerFactory { CrashlyticsLogger(it) }
    }

    /**
     * Declares no dependencies.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

}
