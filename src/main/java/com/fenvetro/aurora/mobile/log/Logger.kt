/*
 * Defines the logging contract: implementers supply only log, and the one-letter shortcuts call it
 * with a fixed level and an optional throwable.
 */
package com.fenvetro.aurora.mobile.log

interface Logger {

    fun log(level: Level, message: CharSequence, throwable: Throwable? = null )

    fun t(message: CharSequence, throwable: Throwable? = null) = log(Level.TRACE, message, throwable)
    fun d(message: CharSequence, throwable: Throwable? = null) = log(Level.DEBUG, message, throwable)
    fun i(message: CharSequence, throwable: Throwable? = null) = log(Level.INFO, message, throwable)
    fun w(message: CharSequence, throwable: Throwable? = null) = log(Level.WARN, message, throwable)
    fun e(message: CharSequence, throwable: Throwable? = null) = log(Level.ERROR, message, throwable)

    /**
     * Levels are declared from least to most severe, so comparing these enum values orders them by
     * severity, e.g. WARN > INFO.
     */
    enum class Level {
        TRACE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

}
