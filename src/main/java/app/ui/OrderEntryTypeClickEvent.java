/*
 * Builds an order_entry_type_click event whose only parameter is the instrument symbol, which must
 * not be null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryTypeClickEvent extends AnalyticsEvent2 {
    public OrderEntryTypeClickEvent(String instrumentSymbol) {
        super("order_entry_type_click", EventParams.of("instrument", instrumentSymbol));
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
    }
}
