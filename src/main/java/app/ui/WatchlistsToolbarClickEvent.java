package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

/**
 * Fixed event for the watchlists toolbar click.
 */
public final class WatchlistsToolbarClickEvent extends Event {
   public static final WatchlistsToolbarClickEvent instance = new WatchlistsToolbarClickEvent();

   public WatchlistsToolbarClickEvent() {
      super("watchlists_toolbar_click");
      // no event parameters, the rest left to the defaults
   }
}
