/*
 * Sends analytics to Firebase Analytics: plain events become bundles of string values, screen
 * views become the screen_view event, and identify passes on only the user id.
 */
package com.fenvetro.mobile.dx.library.analytics.firebase

import android.content.Context
import android.os.Bundle

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import com.fenvetro.mobile.dx.library.analytics.core.Event
import com.fenvetro.mobile.dx.library.analytics.core.ScreenViewEvent
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsManager(context: Context) : AnalyticsManager {

    /**
     * Created on first use, so constructing the manager does not touch Firebase.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun init() = Unit

    override fun identify(user: String, domain: String?) {
        analytics.setUserId(user)
    }

    override fun logEvent(eventName: String, params: Map<String, Any>) {

        val bundle: Bundle = Bundle()

        params.forEach {
            // Every value is flattened with toString, so a number such as 3 reaches Firebase as
            // the string "3".
            bundle.putString(it.key, it.value.toString())
        }

        analytics.logEvent(eventName, bundle)
    }

    override fun logEvent(event: Event) {
        if (event is ScreenViewEvent) {
            // Map plus puts event.params last, so a screen_name or screen_class key in them
            // replaces the defaults here.
            logEvent(
                eventName = "screen_view",
                params = mapOf(
                    "screen_name" to event.name,
                    "screen_class" to "RootActivity",
                ) + event.params,
            )
        } else {
            super.logEvent(event)
        }
    }
}
