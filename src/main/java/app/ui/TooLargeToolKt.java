/*
 * Starts TooLargeTool logging for the application. Bundle sizes are formatted with
 * BundleSizeFormatter, and errors go to a logger named TooLargeTool. The receiver is only
 * null-checked.
 */
package app.ui;

import android.app.Application;

import com.gu.toolargetool.TooLargeTool;

import kotlin.jvm.internal.Intrinsics;

public abstract class TooLargeToolKt {
    public static final void install(TooLargeTool tooLargeTool, Application application) {
        Intrinsics.checkNotNullParameter(tooLargeTool, "<this>");
        Intrinsics.checkNotNullParameter(application, "application");
        TooLargeTool.startLogging(application, new BundleSizeFormatter(), new LoggingErrorHandler(LoggerFactory.Companion.createLogger("TooLargeTool")));
    }
}
