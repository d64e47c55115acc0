/*
 * A Reporter that passes every call on to each reporter in its set, in the set's iteration order;
 * reporters can be added or removed after construction.
 */
package com.fenvetro.aurora.mobile.crashreports.core

class AggregatedReporter(reporters: Set<Reporter>) : Reporter  {

    /**
     * The set is copied into a new mutable set, so add and remove never change the caller's set,
     * and duplicate reporters collapse by equals.
     */
    private val rprtrs: MutableSet<Reporter> = reporters.toMutableSet()

    constructor(vararg reporters: Reporter) : this(reporters.toSet())

    override fun fatalError(e: Throwable, attributes: Map<String, String>) {
        rprtrs.forEach { it.fatalError(e, attributes) }
    }

    override fun fatalError(e: Throwable, vararg attributes: Pair<String, String>) {
        // The pairs are spread back into each reporter's vararg overload, so a reporter that
        // overrides that overload has its own version run instead of the map-based one.
        rprtrs.forEach { it.fatalError(e, *attributes) }
    }

    override fun nonFatalError(e: Throwable, attributes: Map<String, String>) {
        rprtrs.forEach { it.nonFatalError(e, attributes) }
    }

    override fun nonFatalError(e: Throwable, vararg attributes: Pair<String, String>) {
        rprtrs.forEach { it.nonFatalError(e, *attributes) }
    }

    override fun setCustomAttribute(key: String, value: String) {
        rprtrs.forEach { it.setCustomAttribute(key, value) }
    }

    override fun setCustomAttributes(vararg attributes: Pair<String, String>) {
        rprtrs.forEach { it.setCustomAttributes(*attributes) }
    }

    fun add(reporter: Reporter) {
        rprtrs.add(reporter)
    }

    fun remove(reporter: Reporter) {
        rprtrs.remove(reporter)
    }
}
