/*
 * Logging contract with one convenience method per level and overloaded log methods keyed by
 * LogLevel. Some methods take varargs format arguments and others take a Throwable. isEnabled
 * reports whether a given level is active.
 */
package app.ui;

import com.fenvetro.pipestone.common.util.logging.LogLevel;

// Logger2: simple/complex logging API
public interface Logger2 {
    void info(String message);
    void error(String message, Throwable throwable);
    boolean isEnabled(LogLevel level);
    void debug(String message);
    void log(LogLevel level, String message, Object... args);
    void debugWithArgs(String format, Object... args);
    void warn(String message, Throwable throwable);
    void fatal(String message, Throwable throwable);
    void verbose(String message, Throwable throwable);
    void trace(String message);
    void log(LogLevel level, String message);
    void warnMessage(String message);
    void warnWithArgs(String format, Object... args);
    void log(LogLevel level, String message, Throwable throwable);
}
