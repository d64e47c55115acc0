/*
 * Contract for list adapters that move an item between two positions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

interface MoveableItemsAdapter {
    fun moveItem(from: Int, to: Int)
}
