package app.ui;

/**
 * Defines the search_screen analytics screen, with a shared ready-made INSTANCE.
 */
public final class SearchScreenView
    extends AnalyticsScreenBase
{
    public static final SearchScreenView INSTANCE = new SearchScreenView();

    public SearchScreenView() {
        super( "search_screen", null, 2, null );
    }
}
