/*
 * Analytics event for a stop-loss price change on a position, tagged with instrument and code.
 */
package app.ui;

public final class StopLossChangeEvent extends AnalyticsEvent2 {

    public StopLossChangeEvent(String instrument, String code) {
        super(
            "position_modify_stop_loss_price_change",
            EventParams.of("instrument", instrument),
            EventParams.of("code", code)
        );
    }
}
