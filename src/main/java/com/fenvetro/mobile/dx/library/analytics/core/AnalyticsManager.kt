/*
 * Contract for analytics backends. Implementers must supply init, identify and logEvent by name;
 * the Event overload and identityParams have defaults.
 */
package com.fenvetro.mobile.dx.library.analytics.core

interface AnalyticsManager {

    fun init()

    fun identify(user: String, domain: String?)

    fun logEvent(eventName: String, params: Map<String, Any> = emptyMap())

    /**
     * Unpacks the event, so a backend overriding only the name form still receives Event objects.
     */
    fun logEvent(event: Event) {
        with(event) {
            logEvent(name, params)
        }
    }

    val identityParams: Map<String, String> get() = emptyMap()
}
