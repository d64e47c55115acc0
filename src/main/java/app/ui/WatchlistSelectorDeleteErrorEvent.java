/*
 * Analytics event watchlist_selector_delete_error that records the error and the value, with the
 * watchlist type always set to the value of the PRIVATE constant.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorDeleteErrorEvent
    extends
    AnalyticsEvent2
{
    public WatchlistSelectorDeleteErrorEvent(String error, String value) {
        super(
            "watchlist_selector_delete_error",
            Pairs.of("error", error),
            Pairs.of("value", value),
            Pairs.of("type", Events$Watchlist$Selector$WatchlistType.PRIVATE.getValue())
        );
        // These checks run only after super has already received both strings.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
