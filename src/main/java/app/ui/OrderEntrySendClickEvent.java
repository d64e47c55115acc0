package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event that records which instrument symbol the order was sent for.
 */
public final class OrderEntrySendClickEvent extends AnalyticsEvent2 {
    public OrderEntrySendClickEvent(String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        super("order_entry_send_click", EventParams.of("instrument", instrumentSymbol));
    }
}
