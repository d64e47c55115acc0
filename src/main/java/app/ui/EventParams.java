package app.ui;

import kotlin.Pair;

/**
 * Builds the name/value pairs that analytics events carry (see
 * com.fenvetro.mobile.dx.library.analytics.core.Event).
 */
public final class EventParams {

    private EventParams() {
    }

    public static Pair<String, Object> of(String name, Object value) {
        return new Pair<>(name, value);
    }
}
