/*
 * Analytics event for opening the copy action in the watchlist selector, recording the given value
 * and the watchlist type's value.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorCopyOpenEvent extends AnalyticsEvent2 {
	public WatchlistSelectorCopyOpenEvent(String value, Events$Watchlist$Selector$WatchlistType type) {
		super("watchlist_selector_copy_open_click", EventParams.of("value", value), EventParams.of("type", type.getValue()));
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(type, "type");
	}
}
