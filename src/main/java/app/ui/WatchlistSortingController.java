package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

/**
 * Sort mode and sorting descriptors are exposed as streams.
 */
public interface WatchlistSortingController {
    DataStream getSortModeFlow();
    void setSortMode(int sortMode);
    void clear();
    DataStream getDescriptorsFlow();
    void updateSortingDescriptors(ListOfWatchlistSortingDescriptors descriptors);
    DataStream getSortingFlow();
    void setSortingDescriptors(ListOfWatchlistSortingDescriptors descriptors);
}
