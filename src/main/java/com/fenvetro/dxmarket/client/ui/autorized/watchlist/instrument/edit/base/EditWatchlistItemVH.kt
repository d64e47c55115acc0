/*
 * Binds one draggable row. It shows the instrument name and sets the delete toggle from the state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import com.fenvetro.dxmarket.library.databinding.EditWatchlistItemBinding
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

class EditWatchlistItemVH(
    val binding: EditWatchlistItemBinding,
    private val onItemChecked: (Int, Boolean) -> Unit
) : AbstractDraggableItemViewHolder(binding.root) {

    fun bind(position: Int, state: EditWatchlistItemState) {
        with(binding) {
            instrumentSymbol.text = state.instrumentName
            // The listener is cleared first so that restoring the checked state on a recycled view
            // does not call onItemChecked as if the user had tapped it.
            deleteInstrumentButton.setOnCheckedChangeListener(null)
            deleteInstrumentButton.isChecked = state.markedToRemove
            deleteInstrumentButton.setOnCheckedChangeListener { _, isChecked ->
                onItemChecked(
                    position, isChecked
                )
            }
        }

    }
}
