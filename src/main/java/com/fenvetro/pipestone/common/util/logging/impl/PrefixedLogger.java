/*
 * Wraps another logger so that each message gets a prefix from a Prefix callback and is then
 * forwarded with the same level, cause or arguments. The prefix is fetched again on every call, so
 * it can reflect state that changes between messages. Level checks go straight to the wrapped
 * logger and are not affected by the prefix.
 */
package com.fenvetro.pipestone.common.util.logging.impl;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;

public class PrefixedLogger implements Logger {
    private final Logger decorated;
    private final Prefix prefix;

    /**
     * Neither argument is checked; a null one only fails with NullPointerException on the first
     * call that uses it.
     */
    public PrefixedLogger(Logger decorated, Prefix prefix) {
        this.decorated = decorated;
        this.prefix = prefix;
    }

    private String wrap(String message) {
        // A prefix of "[conn-3]" and a message of "opened" give "[conn-3] opened"; a null message
        // becomes the text null after the space.
        return prefix.prefix() + ' ' + message;
    }

    @Override
    public boolean isLevelEnabled(LogLevel level) {
        return decorated.isLevelEnabled(level);
    }

    @Override
    public void verbose(String message) {
        // The message is wrapped before the wrapped logger sees the level, so the prefix is built
        // even when that level is off.
        decorated.verbose(wrap(message));
    }

    @Override
    public void verbose(String message, Throwable cause) {
        decorated.verbose(wrap(message), cause);
    }

    @Override
    public void verbose(String message, Object... args) {
        // Only the message text is changed; the arguments are passed on as given, and the wrapped
        // logger handles any formatting.
        decorated.verbose(wrap(message), args);
    }

    @Override
    public void debug(String message) {
        decorated.debug(wrap(message));
    }

    @Override
    public void debug(String message, Throwable cause) {
        decorated.debug(wrap(message), cause);
    }

    @Override
    public void debug(String message, Object... args) {
        decorated.debug(wrap(message), args);
    }

    @Override
    public void info(String message) {
        decorated.info(wrap(message));
    }

    @Override
    public void info(String message, Throwable cause) {
        decorated.info(wrap(message), cause);
    }

    @Override
    public void info(String message, Object... args) {
        decorated.info(wrap(message), args);
    }

    @Override
    public void warn(String message) {
        decorated.warn(wrap(message));
    }

    @Override
    public void warn(String message, Throwable cause) {
        decorated.warn(wrap(message), cause);
    }

    @Override
    public void warn(String message, Object... args) {
        decorated.warn(wrap(message), args);
    }

    @Override
    public void error(String message) {
        decorated.error(wrap(message));
    }

    @Override
    public void error(String message, Throwable cause) {
        decorated.error(wrap(message), cause);
    }

    @Override
    public void error(String message, Object... args) {
        decorated.error(wrap(message), args);
    }

    @Override
    public void log(LogLevel level, String message) {
        decorated.log(level, wrap(message));
    }

    @Override
    public void log(LogLevel level, String message, Throwable cause) {
        decorated.log(level, wrap(message), cause);
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
        decorated.log(level, wrap(message), args);
    }

    /**
     * Called once per logged message, so an implementation is best kept cheap.
     */
    public interface Prefix {

        String prefix();
    }
}
