/*
 * Supplies view holders for the chart-period list, inflating one ChartPeriodItemBinding per row
 * and passing the selection callback on to the ConfirmationItemsAdapter base.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemsAdapter
import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding

class ChartPeriodAdapter(
    onItemSelected: (ChartPeriodItemVH.State) -> Unit
) : ConfirmationItemsAdapter<ChartPeriodItemVH.State, ChartPeriodItemVH>(onItemSelected) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartPeriodItemVH {
        // attachToParent is false because the list adds the row itself, while parent still
        // supplies the layout params used during inflation.
        val binding = ChartPeriodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChartPeriodItemVH(binding)
    }
}
