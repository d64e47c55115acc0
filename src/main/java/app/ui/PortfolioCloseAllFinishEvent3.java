/*
 * Singleton SimpleEvent named portfolio_positions_close_all_finish; its only content is that name.
 */
package app.ui;

public final class PortfolioCloseAllFinishEvent3 extends SimpleEvent {
    public static final PortfolioCloseAllFinishEvent3 INSTANCE = new PortfolioCloseAllFinishEvent3();

    public PortfolioCloseAllFinishEvent3() {
        super("portfolio_positions_close_all_finish");
    }
}
