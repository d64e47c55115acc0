/*
 * Shared result event for finishing close-all on portfolio positions, always tagged with source
 * "outside".
 */
package app.ui;

public final class PortfolioCloseAllFinishEvent extends ResultAnalyticsEvent {
	public static final PortfolioCloseAllFinishEvent INSTANCE = new PortfolioCloseAllFinishEvent();

	public PortfolioCloseAllFinishEvent() {
		super("portfolio_positions_close_all_finish", EventParams.of("source", "outside"));
	}
}
