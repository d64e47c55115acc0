/*
 * Turns the current on-screen order of watchlists into sorting descriptors that can be saved to
 * preferences.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor

/**
 * Each watchlist's list index becomes its sortPosition, so for [A, B, C] A gets 0 and C gets 2; an
 * empty list gives an empty descriptor list.
 */
fun List<WatchlistScreenData>.toPrefsSortingData(): ListOfWatchlistSortingDescriptors {
	val indexedList = arrayListOf<WatchlistSortingDescriptor>()

	indices.forEach { index ->
		val watchlistData = get(index)

		indexedList += WatchlistSortingDescriptor(
			id = watchlistData.id,
			sortPosition = index
		)
	}

	return ListOfWatchlistSortingDescriptors(indexedList)
}
