/*
 * Analytics event for a click on a positions item in the instrument details widget. It carries the
 * instrument and code as parameters.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDetailsClickEvent extends Event {
    public InstrumentDetailsClickEvent(String instrument, String code) {
        super("instrument_details_widget_positions_item_click", EventParams.of("instrument", instrument), EventParams.of("code", code));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
