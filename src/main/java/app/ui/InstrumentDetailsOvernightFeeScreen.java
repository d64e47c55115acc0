/*
 * Defines the analytics event named instrument_details_widget_overnight_fee_switch, which carries
 * the given instrument under the parameter instrument.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDetailsOvernightFeeScreen extends Event {
    public InstrumentDetailsOvernightFeeScreen(String instrument) {
        super("instrument_details_widget_overnight_fee_switch", EventParams.of("instrument", instrument));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
