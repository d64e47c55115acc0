/*
 * Analytics event "instrument_details_widget_positions_item_close", sending the instrument and
 * code as parameters; both must be non-null.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import kotlin.jvm.internal.Intrinsics;

public final class InstrumentCloseEvent extends Event {
    public InstrumentCloseEvent(String instrument, String code) {
        super("instrument_details_widget_positions_item_close", EventParams.of("instrument", instrument), EventParams.of("code", code));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
