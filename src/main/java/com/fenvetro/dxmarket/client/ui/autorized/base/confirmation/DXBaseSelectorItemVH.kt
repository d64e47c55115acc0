/*
 * Holds one text selector row: the base class shows the selected marker, and this holder sets the
 * text and its selected flag.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import com.fenvetro.dxmarket.library.databinding.DxBaseSelectorItemBinding

class DXBaseSelectorItemVH(
    private val binding: DxBaseSelectorItemBinding
) : ConfirmationItemVH<DXBaseSelectorItemVH.State>(binding.root) {
    open class State(
        val value: CharSequence,
        selected: Boolean
    ) : ConfirmationItemVH.State(selected)

    override fun bind(item: State) {
        super.bind(item)
        binding.value.text = item.value
        /**
         * isSelected lets selector-based styling on the text view reflect the same flag.
         */
        binding.value.isSelected = item.selected
    }
}
