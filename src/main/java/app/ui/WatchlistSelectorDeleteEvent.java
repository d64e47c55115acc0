/*
 * Builds a watchlist_selector_delete_click event carrying the given value plus a fixed type
 * parameter from the PRIVATE watchlist type; value must be non-null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorDeleteEvent extends AnalyticsEvent2 {
    public WatchlistSelectorDeleteEvent(String value) {
        super("watchlist_selector_delete_click", EventParams.of("value", value),
                EventParams.of("type", Events$Watchlist$Selector$WatchlistType.PRIVATE.getValue()));
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
