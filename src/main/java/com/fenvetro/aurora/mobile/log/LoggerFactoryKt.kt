/*
 * Adapts a tag-to-Logger lambda into a LoggerFactory; crossinline is required because the lambda
 * is captured by the returned object.
 */
@file:JvmName("LoggerFactoryKt")

package com.fenvetro.aurora.mobile.log

inline fun loggerFactory(
    crossinline supplier: (tag: CharSequence) -> Logger
): LoggerFactory {
    return object : LoggerFactory {
        override fun logger(tag: CharSequence): Logger {
            return supplier(tag)
        }
    }
}
