package app.ui;

public final class PositionModifyTakeProfitEvent extends AnalyticsEvent {

    /**
     * Instrument and code must be non-null; the value is sent boxed as a Boolean.
     */
    public PositionModifyTakeProfitEvent(String instrument, String code, boolean value) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
        super("position_modify_take_profit_switch", EventParams.pair("instrument", instrument), EventParams.pair("code", code), EventParams.pair("value", Boolean.valueOf(value)));
    }
}
