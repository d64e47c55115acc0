/*
 * Analytics manager that writes initialisation, user identification and events to a logger tagged
 * "AnalyticsEvents" instead of tracking them. Event parameters are flattened onto one line, or
 * replaced by a "no params" note when the map is empty.
 */
package com.fenvetro.aurora.mobile.analytics.logging

import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import com.fenvetro.mobile.dx.library.analytics.core.Event

/**
 * [AnalyticsManager], which only logs all analytics events and its identifications, but doesn't actually
 * track them anywhere.
 */
class LoggingAnalyticsManager : AnalyticsManager {

    /**
     * Created on first use, so the logger is only built once something is logged.
     */
    private val log: Logger by lazy { LoggerFactory.create("AnalyticsEvents") }

    override fun init() { log.i("Analytics initialised") }

    override fun identify(user: String, domain: String?) {
        log.i("Identify called with domain='$domain', user='$user'")
    }

    override fun logEvent(eventName: String, params: Map<String, Any>) {
        val paramsStr = if (params.isEmpty()) "no params" else "params={${serializeParams(params)}}"
        log.i("Tracking event='$eventName', with $paramsStr")
    }

    /**
     * Each entry becomes key="value", joined by commas. For example, {a=1, b=x} gives a="1",
     * b="x". Values come from toString and are not escaped.
     */
    private fun serializeParams(params: Map<String, Any>): String {
        return params.entries.joinToString(", ") { (key, value) ->
            "$key=\"$value\""
        }
    }
}
