/*
 * Fans each AnalyticsManager call out to every manager in its own mutable set. The set can grow or
 * shrink later through add and remove, and a manager already present is not added twice.
 */
package com.fenvetro.mobile.dx.library.analytics.core

class AggregatedAnalyticsManager constructor(managers: Set<AnalyticsManager>): AnalyticsManager {

    constructor(vararg managers: AnalyticsManager) : this(managers.toSet())

    /**
     * A copy, so add and remove never change the caller's set; iteration follows insertion order.
     */
    private val mngrs =
        managers.toMutableSet()

    override fun init() {
        mngrs.forEach { it.init() }
    }

    override fun identify(user: String, domain: String?) {
        mngrs.forEach { it.identify(user, domain) }
    }

    override fun logEvent(eventName: String, params: Map<String, Any>) {
        mngrs.forEach { it.logEvent(eventName, params) }
    }

    override fun logEvent(event: Event) {
        mngrs.forEach { it.logEvent(event) }
    }

    /**
     * The maps are merged, and a later manager wins on duplicate keys: {id=1} then {id=2} gives
     * {id=2}.
     */
    override val identityParams: Map<String, String>
        get() = mngrs.flatMap { it.identityParams.toList() }.toMap()

    fun add(manager: AnalyticsManager) {
        mngrs.add(manager)
    }

    fun remove(manager: AnalyticsManager) {
        mngrs.remove(manager)
    }
}
