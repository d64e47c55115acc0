/*
 * Reduces the fifteen level-named methods of Logger to the three log overloads. Each one passes
 * its fixed level to a private at helper, which checks isLevelEnabled before calling log. A
 * subclass therefore supplies only the level filter and the output.
 */
package com.fenvetro.pipestone.common.util.logging.impl;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;

/**
 * A logger whose level methods go to the three log methods; subclasses write those and
 * isLevelEnabled. Nothing is logged at a level that is not enabled.
 */
public abstract class BaseLogger implements Logger {

    /**
     * The check happens here, so log implementations reached through the level methods see only
     * enabled levels. Calling log directly bypasses it.
     */
    private void at(LogLevel level, String message) {
        if (isLevelEnabled(level)) log(level, message);
    }

    private void at(LogLevel level, String message, Throwable cause) {
        if (isLevelEnabled(level)) log(level, message, cause);
    }

    /**
     * args is passed on as the same array, so log sees the caller's arguments rather than an array
     * nested inside one more array.
     */
    private void at(LogLevel level, String message, Object... args) {
        if (isLevelEnabled(level)) log(level, message, args);
    }

    @Override public void verbose(String message) { at(LogLevel.VERBOSE, message); }
    /**
     * When the second argument is a Throwable, Java picks this overload over the varargs one, so
     * verbose(msg, e) logs e as the cause rather than as a format argument.
     */
    @Override public void verbose(String message, Throwable cause) { at(LogLevel.VERBOSE, message, cause); }
    @Override public void verbose(String message, Object... args) { at(LogLevel.VERBOSE, message, args); }
    @Override public void debug(String message) { at(LogLevel.DEBUG, message); }
    @Override public void debug(String message, Throwable cause) { at(LogLevel.DEBUG, message, cause); }
    @Override public void debug(String message, Object... args) { at(LogLevel.DEBUG, message, args); }
    @Override public void info(String message) { at(LogLevel.INFO, message); }
    @Override public void info(String message, Throwable cause) { at(LogLevel.INFO, message, cause); }
    @Override public void info(String message, Object... args) { at(LogLevel.INFO, message, args); }
    @Override public void warn(String message) { at(LogLevel.WARN, message); }
    @Override public void warn(String message, Throwable cause) { at(LogLevel.WARN, message, cause); }
    @Override public void warn(String message, Object... args) { at(LogLevel.WARN, message, args); }
    @Override public void error(String message) { at(LogLevel.ERROR, message); }
    @Override public void error(String message, Throwable cause) { at(LogLevel.ERROR, message, cause); }
    @Override public void error(String message, Object... args) { at(LogLevel.ERROR, message, args); }
}
