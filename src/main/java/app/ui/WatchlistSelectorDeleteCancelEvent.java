/*
 * Analytics event named watchlist_selector_delete_cancel. It carries the given value under "value"
 * and, under "type", the value of the PRIVATE watchlist type.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorDeleteCancelEvent extends AnalyticsEvent2 {
    public WatchlistSelectorDeleteCancelEvent(String value) {
        super("watchlist_selector_delete_cancel", EventParams.of("value", value), EventParams.of("type", Events$Watchlist$Selector$WatchlistType.PRIVATE.getValue()));
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
