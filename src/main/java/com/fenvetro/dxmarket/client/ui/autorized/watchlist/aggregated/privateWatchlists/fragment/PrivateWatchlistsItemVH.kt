/*
 * Binds one private watchlist row. It shows the name, shows the active marker only for the active
 * list (GONE otherwise, so it takes no space), and reports select-button taps with that row's
 * watchlist.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.library.databinding.PrivateWatchlistsItemBinding

class PrivateWatchlistsItemVH(
    val binding: PrivateWatchlistsItemBinding,
    private val onSelectActiveWatchlistClick: (WatchlistScreenData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(watchlist: WatchlistScreenData) {
        binding.watchlistName.setText(watchlist.name)
        binding.activeWatchlistIndicator.visibility = if (watchlist.isActive) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled holder reports its current item.
        binding.selectWatchlistButton.setOnClickListener { onSelectActiveWatchlistClick(watchlist) }
    }
}
