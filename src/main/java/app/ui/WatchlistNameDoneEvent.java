/*
 * Analytics event watchlist_add_edit_name_done_click carrying the given value as its single
 * parameter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistNameDoneEvent extends AnalyticsEvent2 {
    public WatchlistNameDoneEvent(String value) {
        super("watchlist_add_edit_name_done_click", EventParams.of("value", value));
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
