/*
 * Analytics event named order_entry_stop_loss_points_change; its single parameter is the
 * instrument symbol, which must not be null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StopLossChangeEvent2 extends AnalyticsEvent2 {
    public StopLossChangeEvent2(String instrumentSymbol) {
        super("order_entry_stop_loss_points_change", Pairs.of("instrument", instrumentSymbol));
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
    }
}
