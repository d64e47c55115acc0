/*
 * A script-callable function named log that evaluates its arguments and sends a level, a message,
 * and up to three extra strings to the host logger. The console and remote outputs are switched by
 * the two mutable flags.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {

    public boolean remoteEnabled;

    public boolean consoleEnabled;

    public final LoggingHost logger;

    public LogFunction(LoggingHost logger, boolean consoleEnabled, boolean remoteEnabled) {
        super("log");
        this.logger = logger;
        this.consoleEnabled = consoleEnabled;
        this.remoteEnabled = remoteEnabled;
    }

    @Override
    public final ScriptValue call(ScriptScope scope, List list) {
        ScriptArgs.checkArgs("log", 1, list);
        // With exactly one argument, that argument is the message and the level is fixed at INFO.
        if (list.size() == 1) {
            LoggingHost.getLogger(logger).log(zzs.INFO, scope.evaluate((ScriptValue) list.get(0)).asString(), Collections.emptyList(), this.consoleEnabled, this.remoteEnabled);
            return ScriptValue.UNDEFINED;
        }
        // With two or more arguments, the first is evaluated as a number and turned into an int
        // that selects the level, and the second is the message.
        zzs level = zzs.c(ScriptArgs.toIntValue(scope.evaluate((ScriptValue) list.get(0)).asNumber()));
        String message = scope.evaluate((ScriptValue) list.get(1)).asString();
        if (list.size() == 2) {
            LoggingHost.getLogger(logger).log(level, message, Collections.emptyList(), this.consoleEnabled, this.remoteEnabled);
            return ScriptValue.UNDEFINED;
        }
        ArrayList arrayList = new ArrayList();
        // Only indices 2 to 4 are kept; for example, seven arguments give three extras, and the
        // last two are never evaluated.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            arrayList.add(scope.evaluate((ScriptValue) list.get(i)).asString());
        }
        LoggingHost.getLogger(logger).log(level, message, arrayList, this.consoleEnabled, this.remoteEnabled);
        return ScriptValue.UNDEFINED;
    }
}
