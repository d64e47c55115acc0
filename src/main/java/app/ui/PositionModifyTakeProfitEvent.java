/*
 * Analytics event for the take-profit switch that carries the instrument, the code and the boolean
 * switch value as parameters.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PositionModifyTakeProfitEvent extends AnalyticsEvent {

    public PositionModifyTakeProfitEvent(String instrument, String code, boolean value) {
        super("position_modify_take_profit_switch", EventParams.pair("instrument", checkParam(instrument, "instrument")), EventParams.pair("code", checkParam(code, "code")), EventParams.pair("value", Boolean.valueOf(value)));
    }

    /**
     * Throws on null, naming the parameter, then returns the value so the check can run inline
     * before the super call.
     */
    private static String checkParam(String param, String name) {
        Intrinsics.checkNotNullParameter(param, name);
        return param;
    }
}
