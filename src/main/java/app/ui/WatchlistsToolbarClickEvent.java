package app.ui;

/**
 * Fixed event for the watchlists toolbar click.
 */
public final class WatchlistsToolbarClickEvent extends AnalyticsEvent2 {
   public static final WatchlistsToolbarClickEvent instance = new WatchlistsToolbarClickEvent();

   public WatchlistsToolbarClickEvent() {
      super("watchlists_toolbar_click", null, 2, null);
      // no event parameters, the rest left to the defaults
   }
}
