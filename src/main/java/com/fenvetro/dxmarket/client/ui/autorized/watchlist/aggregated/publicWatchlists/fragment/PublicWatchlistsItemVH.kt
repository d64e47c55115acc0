/*
 * RecyclerView row for one public watchlist: shows its name and active marker and routes taps back
 * through the two callbacks given at construction.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.library.databinding.PublicWatchlistsItemBinding

class PublicWatchlistsItemVH(
        val binding: PublicWatchlistsItemBinding,
        private val onCopyButtonClick: (watchlist: WatchlistScreenData) -> Unit,
        private val onSelectActiveWatchlistClick: (watchlist: WatchlistScreenData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(watchlist: WatchlistScreenData) {
        with(binding) {
            watchlistName.text = watchlist.name
            activeWatchlistIndicator.isVisible = watchlist.isActive
            // Listeners are reassigned on every bind, so a recycled row reports the watchlist it
            // currently shows, not an earlier one.
            selectWatchlistButton.setOnClickListener {
                onSelectActiveWatchlistClick(watchlist)
            }
            contextMenuButton.setOnClickListener {
                onCopyButtonClick(watchlist)
            }
        }
    }
}
