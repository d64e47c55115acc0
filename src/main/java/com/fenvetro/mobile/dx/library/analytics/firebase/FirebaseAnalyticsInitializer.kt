/*
 * An androidx.startup Initializer that builds a FirebaseAnalyticsTracker from the context,
 * registers it with Analytics and returns it. Its dependency list is empty, so it waits on no
 * other initializer.
 */
package com.fenvetro.mobile.dx.library.analytics.firebase

import android.content.Context
import androidx.startup.Initializer
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.FirebaseAnalyticsTracker
import java.util.ArrayList

class FirebaseAnalyticsInitializer : Initializer<FirebaseAnalyticsTracker> {
    override fun create(context: Context): FirebaseAnalyticsTracker {
        val tracker = FirebaseAnalyticsTracker(context)
        Analytics.register(tracker)
        return tracker
    }
    override fun dependencies(): List<Class<out Initializer<*>>> = ArrayList()
}
