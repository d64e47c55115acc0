/*
 * Defines a logging interface in which every level method goes through the one abstract log, so an
 * implementation has to write only that.
 */
package com.fenvetro.aurora.mobile.common.log.core

/**
 * A tagged logger; every level call goes through [log], which implementations write out.
 */
interface Logger {
    fun log(level: Level, message: CharSequence, cause: Throwable? = null)

    fun debug(message: CharSequence, cause: Throwable? = null) = log(Level.DEBUG, message, cause)

    fun info(message: CharSequence, cause: Throwable? = null) = log(Level.INFO, message, cause)

    fun warn(message: CharSequence, cause: Throwable? = null) = log(Level.WARN, message, cause)

    fun error(message: CharSequence, cause: Throwable? = null) = log(Level.ERROR, message, cause)

    /**
     * d and e call debug and error rather than log, so an implementation that overrides debug or
     * error changes them too.
     */
    fun d(message: CharSequence, cause: Throwable? = null) = debug(message, cause)

    fun e(message: CharSequence, cause: Throwable? = null) = error(message, cause)

    /**
     * TRACE has no method of its own; it is reached only by calling log directly.
     */
    enum class Level { TRACE, DEBUG, INFO, WARN, ERROR }
}
