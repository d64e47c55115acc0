/*
 * Analytics screen named portfolio_screen, exposed as one shared static instance.
 */
package app.ui;

public final class PortfolioScreen extends AnalyticsScreenBase {
    public static final PortfolioScreen screen = new PortfolioScreen();

    public PortfolioScreen() {
        super("portfolio_screen", null, 2, null);
    }
}
