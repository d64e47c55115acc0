package app.ui;

public final class WatchlistReducer implements WatchlistNameValidator {
    @Override
    public WatchlistNameValidator.WatchlistAction validate(String watchlistName) {
        RuntimeChecks.checkNotNullParameter(watchlistName, "watchlistName");
        // An empty or blank name yields an error action. Any other name goes into the load action
        // exactly as given, without trimming.
        if (StringChecks.isBlank(watchlistName) || watchlistName.length() == 0) {
            return new WatchlistNameValidator.WatchlistAction.WatchlistActionError("Watchlist name cannot be empty");
        }
        return new WatchlistNameValidator.WatchlistAction.WatchlistActionLoad(watchlistName);
    }
}
