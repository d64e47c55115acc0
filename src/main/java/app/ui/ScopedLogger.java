/*
 * Binds a MeasurementLog to a fixed priority and two flags, so callers pass only a message and up
 * to three arguments; unused argument slots are sent as null. Each method is a single direct call
 * to MeasurementLog.log with the stored settings.
 */
package app.ui;

public final class ScopedLogger {
    public final boolean isEnabled;
    public final boolean isForced;
    public final MeasurementLog logger;
    public final int priority;

    public ScopedLogger(MeasurementLog logger, int priority, boolean isEnabled, boolean isForced) {
        this.logger = logger;
        this.priority = priority;
        this.isEnabled = isEnabled;
        this.isForced = isForced;
    }

    public final void logMessage(String message) {
        this.logger.log(this.priority, this.isEnabled, this.isForced, message, null, null, null);
    }

    public final void logWithOneArg(String message, Object first) {
        this.logger.log(this.priority, this.isEnabled, this.isForced, message, first, null, null);
    }

    public final void logWithTwoArgs(String message, Object first, Object second) {
        this.logger.log(this.priority, this.isEnabled, this.isForced, message, first, second, null);
    }

    public final void logWithThreeArgs(String message, Object first, Object second, Object third) {
        this.logger.log(this.priority, this.isEnabled, this.isForced, message, first, second, third);
    }
}
