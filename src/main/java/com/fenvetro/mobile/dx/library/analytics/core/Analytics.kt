/*
 * A process-wide singleton around one aggregator that starts empty. Events reaching MANAGER go
 * only to the managers added so far.
 */
package com.fenvetro.mobile.dx.library.analytics.core

object Analytics {

    private val aggr =
        AggregatedAnalyticsManager()

    fun add(manager: AnalyticsManager) {
        aggr.add(manager)
    }

    fun remove(manager: AnalyticsManager) {
        aggr.remove(manager)
    }

    /**
     * Java callers read this through Analytics.getMANAGER().
     */
    @JvmStatic
    val MANAGER: AnalyticsManager get() = aggr
}
