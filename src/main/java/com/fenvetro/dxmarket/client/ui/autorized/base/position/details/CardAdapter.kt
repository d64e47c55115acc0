/*
 * Shows card rows as title and value pairs in a diffing list. Each value is drawn as pips text or
 * as plain text, depending on which Value subtype it is.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import app.ui.DiffListAdapter
import com.fenvetro.dxmarket.library.databinding.CardItemBinding

class CardAdapter : DiffListAdapter<CardContentState, CardItemBinding>(
    CardItemBinding::inflate
) {

    /**
     * Item identity for diffing rests on the value alone, so rows with equal values but different
     * titles count as one item whose content changed.
     */
    override fun areItemsSame(oldItem: CardContentState, newItem: CardContentState) =
        oldItem.value == newItem.value

    override fun areContentsSame(oldItem: CardContentState, newItem: CardContentState) =
        oldItem.title == newItem.title

    override fun bindItem(item: CardContentState, binding: CardItemBinding) {
        binding.keyTitle.text = item.title
        when (val value = item.value) {
            is Value.PipsValue -> binding.keyValue.pipsText = value.pipsText
            is Value.TextValue -> binding.keyValue.text = value.text
        }
    }
}
