/*
 * Lets DiffUtil compute list updates between two item-state snapshots. Items match by instrument
 * symbol, and contents match by data-class equality, so a changed name or removal mark shows as a
 * change to the same row.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import androidx.recyclerview.widget.DiffUtil

class EditWatchlistItemDiffCallback(
    private val oldData: List<EditWatchlistItemState>,
    private val newData: List<EditWatchlistItemState>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition].instrumentSymbol == newData[newItemPosition].instrumentSymbol
    }

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition] == newData[newItemPosition]
    }

}
