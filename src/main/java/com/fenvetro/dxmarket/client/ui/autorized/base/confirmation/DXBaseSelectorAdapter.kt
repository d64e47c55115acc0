/*
 * Concrete adapter for text selector rows: it inflates one DxBaseSelectorItemBinding per holder
 * and passes taps straight to the given callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvetro.dxmarket.library.databinding.DxBaseSelectorItemBinding

class DXBaseSelectorAdapter(
    onItemSelected: (DXBaseSelectorItemVH.State) -> Unit
) : ConfirmationItemsAdapter<DXBaseSelectorItemVH.State, DXBaseSelectorItemVH>(onItemSelected) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DXBaseSelectorItemVH {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DxBaseSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DXBaseSelectorItemVH(binding)
    }
}
