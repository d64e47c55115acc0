/*
 * Lists orders with two row kinds, chosen per item: OCO items use the OCO layout and holder, and
 * every other item uses the single ones. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout into the matching holder, and onBindViewHolder casts the holder
 * back. setItems swaps the whole list and redraws every row, with no diffing. Both formatters are
 * handed to every holder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderDescriptionFormat
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderTitleFormat
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OCOOrderListItemVH
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemVH
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.SingleOrderListItemVH
import com.fenvetro.dxmarket.library.R

/**
 * Order rows of the net orders widget: a single order in [singleLayout], an OCO pair in
 * [ocoLayout]. A tap on the row opens it, a tap on its close button cancels it.
 */
class OrderListAdapter(
    @LayoutRes private val singleLayout: Int,
    @LayoutRes private val ocoLayout: Int,
    private val onClick: (OrderListItemState) -> Unit,
    private val onClose: (OrderListItemState) -> Unit,
    private val descriptionFormatter: OrderDescriptionFormat,
    private val titleFormatter: OrderTitleFormat
) : RecyclerView.Adapter<OrderListItemVH>() {

    private var items: List<OrderListItemState> = emptyList()

    fun setItems(items: List<OrderListItemState>) {
        this.items = items
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any item that is not OCO gets SINGLE; the casts in onBindViewHolder depend on this pairing.
     */
    override fun getItemViewType(position: Int) = if (items[position] is OrderListItemState.OCO) OCO else SINGLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListItemVH {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == OCO) {
            OCOOrderListItemVH(inflater.inflate(ocoLayout, parent, false), descriptionFormatter, titleFormatter)
        } else {
            SingleOrderListItemVH(inflater.inflate(singleLayout, parent, false), descriptionFormatter, titleFormatter)
        }
    }

    override fun onBindViewHolder(holder: OrderListItemVH, position: Int) {
        val item = items[position]
        // OCO items were given OCO holders and every other item a single holder, so each cast
        // matches its item.
        when (item) {
            is OrderListItemState.OCO -> (holder as OCOOrderListItemVH).bind(item)
            is OrderListItemState.Single -> (holder as SingleOrderListItemVH).bind(item.content)
        }
        // Both listeners are set on every bind, so a recycled holder calls back with its current
        // item rather than an earlier one.
        holder.itemView.setOnClickListener { onClick(item) }
        // If the inflated layout has no close_button, findViewById gives null and no close action
        // is wired.
        holder.itemView.findViewById<View>(R.id.close_button)?.setOnClickListener { onClose(item) }
    }

    private companion object {
        /**
         * View type ids; only their difference matters, and they are used only within this
         * adapter.
         */
        const val SINGLE = 0
        const val OCO = 1
    }
}
