package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils.toPrefsSortingData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors

/**
 * The rows of a watchlists page, reordered by dragging a row's grabber: each move is applied to the
 * rows and the new order handed to onOrderChange as sorting descriptors.
 */
abstract class WatchlistsDragAdapter<VH : RecyclerView.ViewHolder>(
    private val onStartDrag: (RecyclerView.ViewHolder) -> Unit,
    private val onOrderChange: (ListOfWatchlistSortingDescriptors) -> Unit,
) : RecyclerView.Adapter<VH>(), MoveableItemsAdapter {

    protected val items = mutableListOf<WatchlistScreenData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(watchlists: List<WatchlistScreenData>) {
        items.clear()
        items.addAll(watchlists)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun moveItem(from: Int, to: Int) {
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
        onOrderChange(items.toPrefsSortingData())
    }

    /**
     * A touch on the grabber starts the drag of the row it belongs to.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected fun dragFrom(grabber: View, holder: VH) {
        grabber.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) onStartDrag(holder)
            false
        }
    }
}

/**
 * Drag-to-reorder for the watchlists pages: rows move only when a drag is started (from their
 * grabber), never on long press, and each move goes to the list's MoveableItemsAdapter.
 */
object WatchlistTouchHelper {
    fun create(): ItemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun isLongPressDragEnabled(): Boolean = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter as? MoveableItemsAdapter ?: return false
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }
    )
}
