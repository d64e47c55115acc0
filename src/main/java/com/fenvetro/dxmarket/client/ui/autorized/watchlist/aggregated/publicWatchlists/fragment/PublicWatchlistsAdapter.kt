/*
 * Public watchlist rows, built on the base drag adapter that owns the list, its reordering and the
 * drag start. Both the copy and the select-active callbacks go to each holder when it is created.
 * Each bind only passes the row's data and re-wires the grabber.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistsDragAdapter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.library.databinding.PublicWatchlistsItemBinding

/**
 * The public watchlists: a tap on a row makes it active, its menu button copies it.
 */
class PublicWatchlistsAdapter(
    onStartDrag: (RecyclerView.ViewHolder) -> Unit,
    onOrderChange: (ListOfWatchlistSortingDescriptors) -> Unit,
    private val onSelectActive: (WatchlistScreenData) -> Unit,
    private val onCopy: (WatchlistScreenData) -> Unit,
) : WatchlistsDragAdapter<PublicWatchlistsItemVH>(onStartDrag, onOrderChange) {

    /**
     * Copy comes before select-active here, the opposite of the constructor's order, so the
     * argument order follows the holder's own signature.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PublicWatchlistsItemVH(
        PublicWatchlistsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onCopy,
        onSelectActive
    )

    override fun onBindViewHolder(holder: PublicWatchlistsItemVH, position: Int) {
        holder.bind(items[position])
        // Re-wires the grabber for this holder on every bind, because holders are recycled between
        // rows.
        dragFrom(holder.binding.watchlistGrabberButton, holder)
    }
}
