package app.ui;

/**
 * Defines the watchlist_edit_screen analytics screen, passing the given string as its watchlist
 * parameter.
 */
public final class WatchlistEditScreen
        extends AnalyticsScreenBase {
    public WatchlistEditScreen(final String s) {
        super( "watchlist_edit_screen", EventParams.pair( "watchlist", s ) );
        KotlinChecks.checkNotNull( s, "watchlist" );
    }
}
