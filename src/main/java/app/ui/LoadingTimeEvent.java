/*
 * Analytics event that carries a load duration, an error message and an optional attempt number.
 * buildParams fills three pairs; a null error or a null message becomes "Unspecified error", and a
 * null attempt number leaves a null slot that listOfNotNull drops, so the map holds two or three
 * entries.
 */
package app.ui;

import java.util.Map;

import kotlin.Pair;

public abstract class LoadingTimeEvent extends AnalyticsEvent2 {
    public LoadingTimeEvent(String name, long loadingTime, Throwable error, Long attemptNumber) {
        super(name, buildParams(name, loadingTime, error, attemptNumber));
    }

    private static Map<String, Object> buildParams(String name, long loadingTime, Throwable error, Long attemptNumber) {
        NullChecks.checkParameter(name, "name");
        Pair[] pairArr = new Pair[3];
        pairArr[0] = EventParams.pair("loading_time", Long.valueOf(loadingTime));
        String message;
        if (error == null || (message = error.getMessage()) == null) {
            message = "Unspecified error";
        }
        pairArr[1] = EventParams.pair("error", message);
        pairArr[2] = attemptNumber != null ? EventParams.pair("attempt_number", attemptNumber) : null;
        return kotlin.collections.a.t((Iterable) ArrayFactory.listOfNotNull(pairArr));
    }
}
