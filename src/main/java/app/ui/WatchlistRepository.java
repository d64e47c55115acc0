/*
 * Watchlist lookups: all lists, by ids, by name, the default, or by name and ids, returned as
 * tasks or value streams.
 */
package app.ui;

import java.util.List;

public interface WatchlistRepository {
    CompletionTask getAll();

    CompletionTask getByIds(List ids);

    ValueStream getByName(String name);

    ValueStream getDefault();

    CompletionTask getByNameAndIds(String name, List ids);
}
