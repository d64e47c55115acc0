/*
 * Serializable wrapper that carries a whole list of watchlist sorting descriptors as one value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data

import java.io.Serializable

data class ListOfWatchlistSortingDescriptors(val list: List<WatchlistSortingDescriptor>) : Serializable {
    companion object
}
