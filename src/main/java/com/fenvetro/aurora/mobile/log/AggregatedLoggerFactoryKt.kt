/*
 * Lets factories be combined with +, so a + b + c builds a single flat aggregate instead of
 * nesting one aggregate inside another.
 */
@file:JvmName("AggregatedLoggerFactoryKt")

package com.fenvetro.aurora.mobile.log

operator fun LoggerFactory.plus(factory: LoggerFactory) : LoggerFactory {
    return when(this) {
        is AggregatedLoggerFactory -> withFactory(factory)
        else -> AggregatedLoggerFactory(listOf(this, factory))
    }
}
