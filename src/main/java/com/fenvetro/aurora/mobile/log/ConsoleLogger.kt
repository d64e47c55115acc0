/*
 * Prints each entry to stdout as the current timestamp, level, tag and message, and writes any
 * throwable's stack trace to stderr.
 */
package com.fenvetro.aurora.mobile.log

import java.util.Date

class ConsoleLogger(private val tag: CharSequence) : Logger {

    override fun log(level: Logger.Level, message: CharSequence, throwable: Throwable?) {
        val msg = "${Date()}: $level: [$tag]: $message"
        println(msg)
        throwable?.printStackTrace(System.err)
    }
}
