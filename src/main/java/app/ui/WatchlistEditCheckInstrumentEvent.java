package app.ui;

/**
 * Reports which instrument was checked in the watchlist editor.
 */
public final class WatchlistEditCheckInstrumentEvent extends TrackedEvent {
    public WatchlistEditCheckInstrumentEvent(String instrument) {
        super("watchlist_edit_check_instrument", EventParams.of("instrument", instrument));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
