/*
 * Builds chart-type rows for a confirmation list; selection handling stays in
 * ConfirmationItemsAdapter, which receives the callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemsAdapter
import com.fenvetro.dxmarket.library.databinding.ChartTypeItemBinding

class ChartTypeAdapter(onItemSelected: (ChartTypeItemVH.State) -> Unit) :
    ConfirmationItemsAdapter<ChartTypeItemVH.State, ChartTypeItemVH>(onItemSelected) {

    /**
     * Every viewType gets the same layout, and passing false leaves attaching the row to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartTypeItemVH =
        ChartTypeItemVH(ChartTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
