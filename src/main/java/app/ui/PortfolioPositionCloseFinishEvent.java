/*
 * Analytics event for finishing a position close from the portfolio list. It has a fixed
 * soft_button source, the instrument and code, and a trailing result pair; both strings go through
 * a parameter check.
 */
package app.ui;

public final class PortfolioPositionCloseFinishEvent
extends ResultAnalyticsEvent {
    public PortfolioPositionCloseFinishEvent(String instrument, String code) {
        super("portfolio_positions_item_close_finish", Pairs.of("source", "soft_button"), Pairs.of("instrument", PortfolioPositionCloseFinishEvent.checked(instrument, "instrument")), Pairs.of("code", PortfolioPositionCloseFinishEvent.checked(code, "code")), ResultParams.resultPair());
    }

    private static String checked(String value, String name) {
        NullChecks.checkParameter(value, name);
        return value;
    }
}
