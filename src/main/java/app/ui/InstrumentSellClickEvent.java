/*
 * Analytics event for a sell click on instrument details that carries one instrument parameter,
 * which goes through the parameter check first.
 */
package app.ui;

public final class InstrumentSellClickEvent
extends AnalyticsEvent {
    public InstrumentSellClickEvent(String instrument) {
        super("instrument_details_sell_click", Pairs.of("instrument", InstrumentSellClickEvent.checked(instrument, "instrument")));
    }

    private static String checked(String value, String name) {
        NullChecks.checkParameter(value, name);
        return value;
    }
}
