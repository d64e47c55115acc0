/*
 * Adapts the client library's BaseLogger to the app's Logger by mapping each LogLevel to a
 * Logger.Level. Messages are logged at the mapped level. A level is reported enabled unless its
 * mapped value is in PipeFactory.PIPESTONE_DISABLED_LOG_LEVELS.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.pipestone.common.util.logging.LogLevel
import com.fenvetro.pipestone.common.util.logging.impl.BaseLogger

class PipeLogger(s: String) : BaseLogger() {

    private val log = LoggerFactory.create(s)

    override fun isLevelEnabled(level: LogLevel): Boolean =
        level(level) !in PipeFactory.PIPESTONE_DISABLED_LOG_LEVELS

    override fun log(level: LogLevel, message: String?) {
        // A null message is logged as the text "null" through string interpolation.
        log.log(level(level), "$message")
    }

    override fun log(level: LogLevel, message: String?, throwable: Throwable?) {
        log.log(level(level), "$message", throwable)
    }

    override fun log(level: LogLevel, message: String?, vararg args: Any?) {
        // The message is filled in with String.format; a null message skips formatting, and
        // toString gives "null".
        log.log(level(level), message?.format(*args).toString())
    }

    private fun level(level: LogLevel): Logger.Level = when (level) {
        // VERBOSE has no exact counterpart and maps to TRACE; the other levels map by name.
        LogLevel.VERBOSE -> Logger.Level.TRACE
        LogLevel.DEBUG -> Logger.Level.DEBUG
        LogLevel.INFO -> Logger.Level.INFO
        LogLevel.WARN -> Logger.Level.WARN
        LogLevel.ERROR -> Logger.Level.ERROR
    }
}
