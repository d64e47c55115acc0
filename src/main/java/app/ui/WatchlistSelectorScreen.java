/*
 * Singleton analytics screen named watchlist_selector_screen that passes null, 2 and null as the
 * base's remaining arguments.
 */
package app.ui;

public final class WatchlistSelectorScreen
extends AnalyticsScreenBase {
    public static final WatchlistSelectorScreen INSTANCE = new WatchlistSelectorScreen();

    public WatchlistSelectorScreen() {
        super("watchlist_selector_screen", null, 2, null);
    }
}
