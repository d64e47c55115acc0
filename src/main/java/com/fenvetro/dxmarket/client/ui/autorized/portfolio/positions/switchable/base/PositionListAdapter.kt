/*
 * Feeds a flat RecyclerView list of PositionListItemState rows and passes row taps and
 * close-button taps to the two callbacks given at construction. The adapter keeps its own list of
 * rows, which update replaces as a whole.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.library.R

class PositionListAdapter(
    private val onPositionClicked: (item: PositionListItemState) -> Unit,
    private val onClosePosition: (item: PositionListItemState) -> Unit
): RecyclerView.Adapter<PositionListItemVH>() {

    private val positionList = mutableListOf<PositionListItemState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionListItemVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.position_list_item, parent, false)
        return PositionListItemVH(view)
    }

    override fun getItemCount(): Int = positionList.size

    override fun onBindViewHolder(holder: PositionListItemVH, position: Int) {
        holder.bind(positionList[position])

        // Both listeners capture the bound index and read the list only when tapped. update
        // redraws every row, so after each update the index points into the current list.
        holder.itemView.setOnClickListener {
            onPositionClicked.invoke(positionList[position])
        }
        // Layouts without a close button get no close listener.
        holder.itemView.findViewById<ImageButton?>(R.id.position_close_button)?.setOnClickListener {
            onClosePosition.invoke(positionList[position])
        }
    }

    fun update(data: List<PositionListItemState>) {
        positionList.clear()
        positionList.addAll(data)
        notifyDataSetChanged()
    }
}
