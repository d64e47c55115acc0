/*
 * Discards every call; it is the logger returned by the initial default factory.
 */
package com.fenvetro.aurora.mobile.log

class NoopLogger : Logger {

    override fun log(level: Logger.Level, message: CharSequence, throwable: Throwable?) {
        // NOP
    }
}
