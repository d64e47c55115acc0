/*
 * Analytics event for a click on order entry expiration, tagged with the instrument symbol passed
 * in.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryExpirationClickEvent extends AnalyticsEvent2 {
	public OrderEntryExpirationClickEvent(String instrumentSymbol) {
		super("order_entry_expiration_click", EventParams.of("instrument", instrumentSymbol));
		Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
	}
}
