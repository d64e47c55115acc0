/*
 * Private watchlist rows, built on the base drag adapter that owns the list, its reordering and
 * the drag start. The card-click callback goes to each holder once, when the holder is created.
 * The menu button and the grabber are wired again on every bind, because they need the row's
 * current watchlist and holder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistsDragAdapter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.library.databinding.PrivateWatchlistsItemBinding

/**
 * The private watchlists: a tap on a row makes it active, its menu button opens the row's menu.
 */
class PrivateWatchlistsAdapter(
    onStartDrag: (RecyclerView.ViewHolder) -> Unit,
    onOrderChange: (ListOfWatchlistSortingDescriptors) -> Unit,
    private val onCardClick: (WatchlistScreenData) -> Unit,
    private val onMenuClick: (View, WatchlistScreenData) -> Unit,
) : WatchlistsDragAdapter<PrivateWatchlistsItemVH>(onStartDrag, onOrderChange) {

    /**
     * The card click goes to the holder at creation, so the holder has to resolve its watchlist
     * itself when tapped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PrivateWatchlistsItemVH(
        PrivateWatchlistsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onCardClick
    )

    override fun onBindViewHolder(holder: PrivateWatchlistsItemVH, position: Int) {
        val watchlist = items[position]
        holder.bind(watchlist)
        // Reset on every bind so that a recycled row reports its new watchlist; the tapped view is
        // passed along with it.
        holder.binding.contextMenuButton.setOnClickListener { onMenuClick(it, watchlist) }
        // Installs the grabber's touch listener for this holder; a press on it starts the drag.
        dragFrom(holder.binding.watchlistGrabberButton, holder)
    }
}
