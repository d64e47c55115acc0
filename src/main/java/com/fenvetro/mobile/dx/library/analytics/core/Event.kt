/*
 * A named analytics event with parameters. It can be sent to a chosen manager, or to the shared
 * Analytics.MANAGER aggregator.
 */
package com.fenvetro.mobile.dx.library.analytics.core

open class Event(val name: String, val params: Map<String, Any> = emptyMap()) {

    /**
     * For duplicate keys the last pair wins.
     */
    constructor(name: String, vararg params: Pair<String, Any>) : this(name, params.toMap())

    fun send(manager: AnalyticsManager) {
        manager.logEvent(this)
    }

    fun send() {
        Analytics.MANAGER.logEvent(this)
    }
}
