/*
 * Gson TypeToken that captures ListOfWatchlistSortingDescriptors as the target type when reading
 * JSON.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

public final class SortingDescriptorsListType extends TypeToken<ListOfWatchlistSortingDescriptors> {
}
