/*
 * Declares the protocol's logging calls: one trio per level (plain text, text with a cause, and a
 * format string with arguments), plus log methods that take the level as a value.
 */
package com.fenvetro.pipestone.common.util.logging;

/**
 * The protocol's log. Messages with arguments use String.format placeholders, unless the
 * implementation says otherwise.
 */
public interface Logger {
    /**
     * Lets a caller skip building an expensive message when that level would be dropped anyway.
     */
    boolean isLevelEnabled(LogLevel level);

    void verbose(String message);

    void verbose(String message, Throwable cause);

    void verbose(String message, Object... args);

    void debug(String message);

    void debug(String message, Throwable cause);

    void debug(String message, Object... args);

    void info(String message);

    void info(String message, Throwable cause);

    void info(String message, Object... args);

    void warn(String message);

    void warn(String message, Throwable cause);

    void warn(String message, Object... args);

    void error(String message);

    void error(String message, Throwable cause);

    void error(String message, Object... args);

    void log(LogLevel level, String message);

    void log(LogLevel level, String message, Throwable cause);

    void log(LogLevel level, String message, Object... args);
}
