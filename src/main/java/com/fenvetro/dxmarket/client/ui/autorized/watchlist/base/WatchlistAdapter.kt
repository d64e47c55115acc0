/*
 * Shows WatchlistItemState rows in one mode for the whole list. Every row uses the expanded or the
 * collapsed layout, chosen by the last state given to expandCollapse and held in a
 * BehaviorSubject. update and expandCollapse both call notifyDataSetChanged, so every row is
 * rebound and its view type is asked for again. Clicks pass the row's state to onItemSelected.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.library.R

import io.reactivex.subjects.BehaviorSubject

import kotlin.math.abs

/**
 * Adapter for watchlist items.
 */
class WatchlistAdapter(
    private val onItemSelected: (WatchlistItemState) -> Unit
) : RecyclerView.Adapter<BaseWatchlistItemVH>() {

    init {
        // Ids come from getItemId, which derives them from the instrument name, so a row keeps its
        // id across update calls as long as its instrument is unchanged.
        setHasStableIds(true)
    }

    private val items = mutableListOf<WatchlistItemState>()
    /**
     * It is created with Collapsed as the default, so its value is never null and the !! in
     * getItemViewType holds even before expandCollapse is called.
     */
    private val expandCollapseState = BehaviorSubject.createDefault<WatchlistExpandCollapseState>(
        WatchlistExpandCollapseState.Collapsed
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWatchlistItemVH {
        return when (viewType) {
            EXPANDED_VIEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.watchlist_item_expanded, parent, false)
                // Both layouts are bound through the same holder, so each layout must define every
                // id the holder looks up.
                BaseWatchlistItemVH(view)
            }
            COLLAPSED_VIEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.watchlist_item_collapsed, parent, false)
                BaseWatchlistItemVH(view)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseWatchlistItemVH, position: Int) {
        holder.bind(items[position])

        holder
            .itemView
            .setOnClickListener {
                // The list is read at click time, using the position captured at bind. Because
                // update and expandCollapse rebind every row, this listener is replaced each time
                // either one runs.
                onItemSelected(items[position])
            }
    }

    /**
     * abs flips a negative hash before it is widened to Long, so a hash of -42 gives id 42.
     */
    override fun getItemId(position: Int): Long = abs(items[position].instrument.hashCode()).toLong()

    override fun getItemViewType(position: Int): Int =
        when (expandCollapseState.value!!) {
            WatchlistExpandCollapseState.Expanded -> EXPANDED_VIEW
            WatchlistExpandCollapseState.Collapsed -> COLLAPSED_VIEW
        }

    /**
     * Replace the displayed items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(data: List<WatchlistItemState>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Expand or collapse Tile in the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun expandCollapse(state: WatchlistExpandCollapseState) {
        expandCollapseState.onNext(state)
        notifyDataSetChanged()
    }

    companion object {
        private const val EXPANDED_VIEW = 1
        private const val COLLAPSED_VIEW = 2
    }
}
