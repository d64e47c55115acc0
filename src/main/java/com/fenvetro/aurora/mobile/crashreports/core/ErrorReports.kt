/*
 * A process-wide holder for a single aggregated reporter; REPORTER starts with no reporters until
 * add is called.
 */
package com.fenvetro.aurora.mobile.crashreports.core

object ErrorReports {

    @JvmStatic
    val REPORTER: Reporter get() = aggr

    private val aggr = AggregatedReporter()

    fun add(reporter: Reporter) {
        aggr.add(reporter)
    }

    fun remove(reporter: Reporter) {
        aggr.remove(reporter)
    }
}
