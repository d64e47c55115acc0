/*
 * Drives a reorderable, checkable list of watchlist instruments in a RecyclerView through the
 * draggable adapter contract. The adapter keeps its own copy of the rows in items: update() diffs
 * new data against it and replaces it, while a drag reorders it in place and reports the same
 * positions to onMoveItem. Check changes go from each view holder straight to onItemChecked. Drag
 * start and finish rebind every row, so onBindViewHolder can switch the background from the
 * holder's drag state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.EditWatchlistItemBinding
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange

class EditWatchlistAdapter(private val onMoveItem: (from: Int, to: Int) -> Unit,
                           private val onItemChecked: (position: Int, isChecked: Boolean) -> Unit) :
        RecyclerView.Adapter<EditWatchlistItemVH>(),
        DraggableItemAdapter<EditWatchlistItemVH> {

    private var recyclerView: RecyclerView? = null
    private val items = arrayListOf<EditWatchlistItemState>()

    init {
        // Row ids come from getItemId, so RecyclerView can follow each row across diff updates and
        // moves.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditWatchlistItemVH {
        val binding = EditWatchlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditWatchlistItemVH(binding, onItemChecked)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Two instruments whose symbols hash equally would share an id.
        return items[position].instrumentSymbol.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: EditWatchlistItemVH, position: Int) {
        val item = items[position]
        holder.bind(position, item)
        val dragState = holder.dragState
        // The background changes only when the drag state is flagged as updated, so other rebinds
        // keep the view's current background.
        if (dragState.isUpdated) {
            val bgResId: Int

            if (dragState.isActive) {
                bgResId = R.color.list_pressed_bg
            } else {
                bgResId = R.color.list_default_bg
            }

            holder.itemView.setBackgroundResource(bgResId)
        }
    }

    override fun onCheckCanStartDrag(holder: EditWatchlistItemVH, position: Int, x: Int, y: Int): Boolean {
        val container = holder.binding.container // x, y --- relative from the itemView's top-left
        // The touch point, given relative to the itemView, is shifted by the container's left/top
        // plus its rounded translation before hitTest checks it; e.g. left 10 with translationX
        // 2.4 shifts x by 12.
        return hitTest(container, x - (container.left + (container.translationX + 0.5f).toInt()), y - (container.top + (container.translationY + 0.5f).toInt()))
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onGetItemDraggableRange(holder: EditWatchlistItemVH, position: Int): ItemDraggableRange? {
        // No range is returned, so a dragged row is not limited to part of the list.
        return null
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        // Every drop target is accepted.
        return true
    }

    override fun onItemDragStarted(position: Int) {
        notifyDataSetChanged()
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        // Remove then insert reorders in place: moving 0 to 2 turns [A, B, C] into [B, C, A], and
        // the callback gets the same indices to repeat it.
        val item = items.removeAt(fromPosition)
        items.add(toPosition, item)
        onMoveItem.invoke(fromPosition, toPosition)
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun update(data: List<EditWatchlistItemState>) {
        // The diff is computed while items still holds the old rows, before the clear below.
        val diffCallback = EditWatchlistItemDiffCallback(items, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(data)

        recyclerView?.let {
            // When detached or mid-layout, items still changes but no change notification is sent.
            if (!it.isComputingLayout) {
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    private fun hitTest(v: View, x: Int, y: Int): Boolean {
        // Adding 0.5 before truncating rounds a non-negative translation to the nearest pixel,
        // e.g. 2.6 to 3.
        val tx = (v.translationX + 0.5f).toInt()
        val ty = (v.translationY + 0.5f).toInt()
        val left = v.left + tx
        val right = v.right + tx
        val top = v.top + ty
        val bottom = v.bottom + ty

        // Edges count as hits.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom)
    }

}
