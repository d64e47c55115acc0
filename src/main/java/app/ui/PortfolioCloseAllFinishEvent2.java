/*
 * Shared result event for portfolio_positions_close_all_finish, always tagged with source set to
 * soft_button.
 */
package app.ui;

public final class PortfolioCloseAllFinishEvent2 extends ResultAnalyticsEvent {
    public static final PortfolioCloseAllFinishEvent2 INSTANCE = new PortfolioCloseAllFinishEvent2();

    public PortfolioCloseAllFinishEvent2() {
        super("portfolio_positions_close_all_finish", EventParams.of("source", "soft_button"));
    }
}
