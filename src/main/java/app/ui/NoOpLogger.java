/*
 * Logger that discards everything: the three log methods have empty bodies and isEnabled returns
 * false for every level. A caller that checks isEnabled first can therefore skip formatting.
 * instance is one shared object.
 */
package app.ui;

import com.fenvetro.pipestone.common.util.logging.LogLevel;

public class NoOpLogger extends AbstractLogger {
    public static final Logger instance = new NoOpLogger();

    @Override
    public void log(LogLevel level, String message, Object... args) {
    }

    @Override
    public void logMessage(LogLevel level, String message) {
    }

    @Override
    public void logError(LogLevel level, String message, Throwable throwable) {
    }

    @Override
    public boolean isEnabled(LogLevel level) {
        return false;
    }
}
