/*
 * Adapter for range rows that inflates a chart period item for each new view holder, while
 * ConfirmationItemsAdapter, which receives onItemSelected, handles everything else.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemsAdapter
import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding

class RangeAdapter(onItemSelected: (RangeItemVH.State) -> Unit) :
	ConfirmationItemsAdapter<RangeItemVH.State, RangeItemVH>(onItemSelected) {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RangeItemVH {
		// attachToRoot is false because the list attaches the row view itself.
		val binding = ChartPeriodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		
		return RangeItemVH(binding)
	}
}
