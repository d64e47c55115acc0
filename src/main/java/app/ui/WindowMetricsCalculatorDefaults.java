/*
 * Static defaults and forwarders for WindowMetricsCalculator. The two compute methods check the
 * context and then always throw NotImplementedError, so a real calculator has to supply its own
 * versions. The other helpers forward to the shared companion to get the calculator, install a
 * decorator or reset it.
 */
package app.ui;

import android.content.Context;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public abstract class WindowMetricsCalculatorDefaults {
    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion_2;
    }

    public static WindowMetrics computeCurrentMetrics(WindowMetricsCalculator windowMetricsCalculator, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is checked first, so a null context throws a null-check failure, not
        // NotImplementedError.
        throw new NotImplementedError("Must override computeCurrentWindowMetrics(context) and provide an implementation.");
    }

    public static WindowMetrics computeMaximumMetrics(WindowMetricsCalculator windowMetricsCalculator, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError("Must override computeMaximumWindowMetrics(context) and provide an implementation.");
    }

    public static WindowMetricsCalculator getCalculator() {
        // The returned calculator reflects any decorator installed through overrideDecorator until
        // reset is called.
        return WindowMetricsCalculator.Companion_2.getOrCreate();
    }

    public static void overrideDecorator(WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion_2.overrideDecorator(windowMetricsCalculatorDecorator);
    }

    public static void reset() {
        WindowMetricsCalculator.Companion_2.reset();
    }
}
