/*
 * A no-op manager; its logEvent(Event) and identityParams come from the interface defaults, so
 * they also do nothing.
 */
package com.fenvetro.mobile.dx.library.analytics.core

class EmptyAnalyticsManager : AnalyticsManager {

    override fun init() {
        // do nothing
    }

    override fun logEvent(eventName: String, params: Map<String, Any>) {
        // do nothing
    }

    override fun identify(user: String, domain: String?) {
        // do nothing
    }
}
