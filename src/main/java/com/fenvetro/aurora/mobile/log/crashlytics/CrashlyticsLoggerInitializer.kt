package com.fenvetro.aurora.mobile.log.crashlytics

import android.content.Context
import androidx.startup.Initializer
import app.ui.LoggerFactory
import app.withFactory

/**
 * Initializes [LoggerFactory] with [CrashlyticsLogger].
 */
class CrashlyticsLoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Wraps whatever factory is current, so loggers set up before this keep working.
        LoggerFactory.apply { current = current.withFactory(::CrashlyticsLogger) }
    }

    /**
     * Runs with no other initializer first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

}
