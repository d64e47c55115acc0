/*
 * Adds a labelled market-price row to the order editor's metrics area and keeps its value text in
 * step with the order being edited. The init block builds the row once. firstUpdate then shows the
 * starting price, and later priceChanged calls refresh the text.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OeMetricBinding

class MarketPriceViewHolder<OT : PriceOrder>(
    context: Context,
    view: View,
    listener: UIEventListener,
    orderEditorDataHolder: OrderEditorDataHolder,
) : GenericOrderViewHolder<OT>(context, view, listener, orderEditorDataHolder) {

    private val priceValue: TextView

    init {
        val container = getMetricsContainer(view)
        val inflater = LayoutInflater.from(context)
        val binding = OeMetricBinding.inflate(inflater)
        // Flow tracks the views it lays out by id, so the row needs a unique id before it is added
        // to the Flow.
        binding.root.id = View.generateViewId()
        (container.parent as ViewGroup).addView(binding.root)
        container.addView(binding.root)
        binding.metricLabel.setText(R.string.editor_order_type_market_price)
        priceValue = binding.metricValue
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        // This sends the current order through the same path as later updates, so the first value
        // comes from the same code.
        priceChanged(currentOrder)
    }

    override fun priceChanged(order: PriceOrder?) {
        super.priceChanged(order)
        // Updates for any other order, or a null order, leave the shown text unchanged.
        if (order != null && order == currentOrder) {
            priceValue.text = order.priceString
        }
    }

    private fun getMetricsContainer(view: View) = view.findViewById<Flow>(R.id.metrics_container)
}
