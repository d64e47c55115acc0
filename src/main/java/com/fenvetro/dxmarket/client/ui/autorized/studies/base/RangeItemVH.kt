/*
 * View holder that shows one range string and marks its row selected from the given State.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemVH
import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding

class RangeItemVH(private val binding: ChartPeriodItemBinding) : ConfirmationItemVH<RangeItemVH.State>(binding.root) {
	
	override fun bind(item: RangeItemVH.State) {
		// The base class binds first, then this row sets its own text and selected flag.
		super.bind(item)
		binding.chartPeriod.text = item.range
		binding.chartPeriod.setSelected(item.selected)
	}
	
	class State(selected: Boolean, val range: String) : ConfirmationItemVH.State(selected)
}
