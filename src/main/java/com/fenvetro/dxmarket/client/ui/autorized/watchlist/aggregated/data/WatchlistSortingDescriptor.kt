/*
 * Serializable pairing of a watchlist id with its position in the sort order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data

import java.io.Serializable

data class WatchlistSortingDescriptor(val id: Int, val sortPosition: Int) : Serializable
