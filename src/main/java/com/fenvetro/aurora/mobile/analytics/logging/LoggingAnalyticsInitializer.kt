/*
 * Registered through androidx.startup, this builds one LoggingAnalyticsManager, adds it to the
 * shared Analytics registry and returns it, with no initializers it must follow.
 */
package com.fenvetro.aurora.mobile.analytics.logging

import android.content.Context
import androidx.startup.Initializer
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

class LoggingAnalyticsInitializer : Initializer<LoggingAnalyticsManager> {
    override fun create(context: Context): LoggingAnalyticsManager {
        val analytics = LoggingAnalyticsManager()
        Analytics.add(analytics)
        return analytics
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
