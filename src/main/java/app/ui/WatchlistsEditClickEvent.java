/*
 * An analytics event named watchlists_edit_click, built directly on Event, that carries the
 * watchlist name after a null check.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistsEditClickEvent extends Event {

    public WatchlistsEditClickEvent(String watchlist) {
        super(
                "watchlists_edit_click",
                EventParams.of("watchlist", checkedParameter(watchlist, "watchlist"))
        );
    }

    /**
     * Static because it runs inside the super(...) call; a null watchlist fails here before the
     * event is built.
     */
    private static String checkedParameter(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
