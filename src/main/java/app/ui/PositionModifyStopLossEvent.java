/*
 * Analytics event for a change to stop-loss points, carrying the instrument and code as named
 * parameters.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PositionModifyStopLossEvent extends AnalyticsEvent2 {
    public PositionModifyStopLossEvent(String instrument, String code) {
        super("position_modify_stop_loss_points_change", EventParams.pair("instrument", instrument), EventParams.pair("code", code));
        // These checks run after the super call, so the pairs are already built when a null is
        // rejected.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
