/*
 * Analytics event base that sends the given load time as a single "loading_time" parameter under
 * the given event name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingTimeEvent2 extends AnalyticsEvent2 {
    public LoadingTimeEvent2(String name, long timeLoad) {
        super(name, EventParams.of("loading_time", Long.valueOf(timeLoad)));
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
