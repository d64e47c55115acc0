/*
 * Analytics event named instrument_details_buy_click that carries the tapped instrument as its
 * single instrument parameter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDetailsBuyClickEvent extends AnalyticsEvent2 {
    public InstrumentDetailsBuyClickEvent(String instrument) {
        super(
            "instrument_details_buy_click",
            Pairs.of("instrument", instrument)
        );
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
