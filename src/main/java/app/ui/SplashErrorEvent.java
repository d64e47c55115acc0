/*
 * Analytics event splash_error that carries the given message. A null message throws before the
 * superclass constructor runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SplashErrorEvent extends AnalyticsEvent {

    public SplashErrorEvent(String message) {
        super("splash_error", EventParams.pair("message", checkedMessage(message)));
    }

    private static String checkedMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
