/*
 * Screen analytics event position_net_details_screen whose only parameter is the given instrument.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PositionNetDetailsEvent extends AnalyticsScreenBase {
    public PositionNetDetailsEvent(String instrument) {
        super("position_net_details_screen", EventParams.of("instrument", instrument));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
