/*
 * Generic adapter that keeps its own copy of the rows and reports taps to the callback; subclasses
 * supply only view-holder creation.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import androidx.recyclerview.widget.RecyclerView

abstract class ConfirmationItemsAdapter<Item : ConfirmationItemVH.State, VH : ConfirmationItemVH<Item>>(
    private val onItemSelected: (Item) -> Unit
) : RecyclerView.Adapter<VH>() {
    private val data = ArrayList<Item>()
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        holder.bind(item)
        // The tapped item is looked up in the list at click time, using the position captured when
        // the row was bound.
        holder.itemView.setOnClickListener { onItemSelected(data[position]) }
    }

    fun update(newData: List<Item>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
