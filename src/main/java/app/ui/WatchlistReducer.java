/*
 * Validates a watchlist name, turning a blank name into an error action and any other name into a
 * load action that carries the name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistReducer implements ExchangeState {
    @Override
    public ExchangeState.WatchlistAction validate(String watchlistName) {
        Intrinsics.checkNotNullParameter(watchlistName, "watchlistName");
        // Both empty names and names made only of whitespace produce the error.
        if (kotlin.text.StringsKt.isBlank(watchlistName) || watchlistName.length() == 0) {
            return new ExchangeState.WatchlistAction.WatchlistActionError("Watchlist name cannot be empty");
        }
        return new ExchangeState.WatchlistAction.WatchlistActionLoad(watchlistName);
    }
}
