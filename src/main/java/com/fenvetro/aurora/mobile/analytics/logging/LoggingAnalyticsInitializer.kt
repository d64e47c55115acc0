package com.fenvetro.aurora.mobile.analytics.logging

import android.content.Context
import androidx.startup.Initializer
import app.ui.Analytics
import app.ui.LoggingAnalytics

/**
 * Registers the instance with Analytics on creation, so startup wiring alone makes it active; no
 * other initializer must run first.
 */
class LoggingAnalyticsInitializer : Initializer<LoggingAnalytics> {
    override fun create(context: Context): LoggingAnalytics {
        val analytics = LoggingAnalytics()
        Analytics.register(analytics)
        return analytics
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
