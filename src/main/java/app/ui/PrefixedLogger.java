/*
 * Decorates another LogWriter by putting a fixed prefix and a space before every message.
 * Arguments, causes and level checks pass through unchanged. FeedSession uses it to tag each log
 * line with its session number and feed name.
 */
package app.ui;

import com.fenvetro.pipestone.common.util.logging.LogLevel;

public class PrefixedLogger implements LogWriter {

    public final LogWriter delegate;
    public final String prefix;

    public PrefixedLogger(LogWriter delegate, String prefix) {
        this.delegate = delegate;
        this.prefix = prefix;
    }

    @Override
    public boolean isEnabled(LogLevel level) {
        // Level checks are not prefixed and go straight to the delegate, so callers can skip
        // building messages that the delegate would drop.
        return this.delegate.isEnabled(level);
    }

    @Override
    public void warn(String message) {
        this.delegate.warn(withPrefix(message));
    }

    @Override
    public void infoFormat(String message, Object... args) {
        // Only the format string gets the prefix; the args are forwarded untouched.
        this.delegate.infoFormat(withPrefix(message), args);
    }

    @Override
    public void verbose(String message) {
        this.delegate.verbose(withPrefix(message));
    }

    @Override
    public void debugWithCause(String message, Throwable error) {
        this.delegate.debugWithCause(withPrefix(message), error);
    }

    @Override
    public void debugFormat(String message, Object... args) {
        this.delegate.debugFormat(withPrefix(message), args);
    }

    @Override
    public void info(String message) {
        this.delegate.info(withPrefix(message));
    }

    @Override
    public void warnWithCause(String message, Throwable error) {
        this.delegate.warnWithCause(withPrefix(message), error);
    }

    @Override
    public void error(String message, Throwable error) {
        this.delegate.error(withPrefix(message), error);
    }

    /**
     * Example: prefix [Feed #7 - quotes] and message Resetting session give [Feed #7 - quotes]
     * Resetting session. A null message is concatenated as the text null.
     */
    public final String withPrefix(String message) {
        String sb;
        String subHeader = this.prefix;
        sb = subHeader + " " + message;
        return sb;
    }

    @Override
    public void infoWithCause(String message, Throwable error) {
        this.delegate.infoWithCause(withPrefix(message), error);
    }

    @Override
    public void debug(String message) {
        this.delegate.debug(withPrefix(message));
    }
}
