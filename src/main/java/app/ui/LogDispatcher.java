/*
 * Implements LevelLogger. It picks a ScopedLogger from the measurement object's j() according to
 * the level and two flags, then logs the message with at most three arguments from the list. Only
 * ERROR and WARN look at the flags. Any level not listed in the switch falls through to info.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzs;

import java.util.List;

public final class LogDispatcher implements LevelLogger {
    public final com.google.android.gms.measurement.internal.d appMeasurement;

    public LogDispatcher(com.google.android.gms.measurement.internal.d measurement) {
        this.appMeasurement = measurement;
    }

    @Override
    public final void log(zzs level, String str, List list, boolean internal, boolean monitored) {
        ScopedLogger scopedLogger;
        switch (level) {
            case DEBUG:
                scopedLogger = this.appMeasurement.j().debug();
                break;
            case ERROR:
                // The internal flag takes precedence: internal=true picks the internal logger
                // whatever monitored is. The unmonitored logger is chosen only when internal=false
                // and monitored=false, and the plain error logger only when internal=false and
                // monitored=true.
                if (internal) {
                    scopedLogger = this.appMeasurement.j().internalError();
                } else if (!monitored) {
                    scopedLogger = this.appMeasurement.j().unmonitoredError();
                } else {
                    scopedLogger = this.appMeasurement.j().error();
                }
                break;
            case WARN:
                // WARN applies the same precedence as ERROR, using the warning variants.
                if (internal) {
                    scopedLogger = this.appMeasurement.j().internalWarning();
                } else if (!monitored) {
                    scopedLogger = this.appMeasurement.j().unmonitoredWarning();
                } else {
                    scopedLogger = this.appMeasurement.j().warning();
                }
                break;
            case VERBOSE:
                scopedLogger = this.appMeasurement.j().verbose();
                break;
            default:
                scopedLogger = this.appMeasurement.j().info();
                break;
        }
        // Only lists of size 1, 2 or 3 pass arguments, matched to the one-, two- and
        // three-argument calls. Any other size logs str alone. For example, a 4-element list logs
        // the message without any of its four values, and an empty list does the same.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    scopedLogger.logMessage(str);
                    return;
                } else {
                    scopedLogger.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            scopedLogger.logWithTwoArgs(str, list.get(0), list.get(1));
            return;
        }
        scopedLogger.logWithOneArg(str, list.get(0));
    }
}
