/*
 * Contract for watchlist sorting: Observable streams for the sort mode, the descriptors and the
 * sorting, plus methods that set the mode, update or set descriptors, and clear.
 */
package app.ui;

import io.reactivex.Observable;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

public interface WatchlistSortingController {
    Observable getSortModeFlow();
    void setSortMode(int sortMode);
    void clear();
    Observable getDescriptorsFlow();
    void updateSortingDescriptors(ListOfWatchlistSortingDescriptors descriptors);
    Observable getSortingFlow();
    void setSortingDescriptors(ListOfWatchlistSortingDescriptors descriptors);
}
