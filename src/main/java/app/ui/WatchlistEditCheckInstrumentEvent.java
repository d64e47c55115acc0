/*
 * Analytics event for checking an instrument while editing a watchlist, sent under "instrument";
 * the null check follows super because Java requires the super call first.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistEditCheckInstrumentEvent extends Event {
    public WatchlistEditCheckInstrumentEvent(String instrument) {
        super("watchlist_edit_check_instrument", EventParams.of("instrument", instrument));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
