/*
 * Renders search results in a RecyclerView, with each holder inflating its own row binding and
 * passing that row's item to SearchInstrumentVH. Row taps and checkbox toggles go back through the
 * two constructor callbacks, along with the item at that position. update swaps in a whole new
 * list.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.library.databinding.InstrumentSearchListItemBinding

internal class SearchInstrumentAdapter(
    private val onItemClicked: (SearchInstrumentItemState) -> Unit,
    private val onInstrumentChecked: (SearchInstrumentItemState, Boolean) -> Unit
) : RecyclerView.Adapter<SearchInstrumentVH>() {

    /**
     * The adapter owns this list and only update changes it; row positions index straight into it.
     */
    private val items = mutableListOf<SearchInstrumentItemState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchInstrumentVH {
        val binding = InstrumentSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchInstrumentVH(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SearchInstrumentVH, position: Int) {
        // A reused row kept its checkbox checked, so a tap on the next instrument found unchecked it:
        // it starts unchecked, cleared with the last row's listener off.
        holder.binding.checkboxInstrument.setOnCheckedChangeListener(null)
        holder.binding.checkboxInstrument.isChecked = false
        holder.bind(items[position])
        holder.binding.root.setOnClickListener { onItemClicked(items[position]) }
        holder.binding.checkboxInstrument.setOnCheckedChangeListener { _, isChecked ->
            onInstrumentChecked(items[position], isChecked)
        }
    }

    /**
     * The whole list is replaced and every row is redrawn, so an empty list leaves no rows.
     */
    fun update(data: List<SearchInstrumentItemState>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
