/*
 * Adapts the project's logger to java.util.logging by turning each LogLevel into a JUL Level and
 * forwarding the message, cause or arguments.
 */
package com.fenvetro.pipestone.common.util.logging.impl.common;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.impl.BaseLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

class CommonLogger extends BaseLogger {

    private final Logger wrapped;

    public CommonLogger(Logger wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean isLevelEnabled(LogLevel level) {
        // The converted level goes to JUL, so the JUL logger and its configuration decide what
        // counts as enabled.
        return wrapped.isLoggable(convert(level));
    }

    @Override
    public void log(LogLevel level, String message) {
        wrapped.log(convert(level), message);
    }

    @Override
    public void log(LogLevel level, String message, Throwable cause) {
        wrapped.log(convert(level), message, cause);
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
        // The varargs array becomes JUL's parameter array, which JUL formatters fill into
        // {0}-style placeholders.
        wrapped.log(convert(level), message, args);
    }

    /**
     * VERBOSE maps to FINER, below FINE, so verbose output is finer than debug; a LogLevel value
     * not listed falls to Level.OFF, and a null level throws in the switch.
     */
    private Level convert(LogLevel level) {
        switch (level) {
            case DEBUG:
                return Level.FINE;
            case VERBOSE:
                return Level.FINER;
            case INFO:
                return Level.INFO;
            case WARN:
                return Level.WARNING;
            case ERROR:
                return Level.SEVERE;
            default:
                return Level.OFF;
        }
    }
}
