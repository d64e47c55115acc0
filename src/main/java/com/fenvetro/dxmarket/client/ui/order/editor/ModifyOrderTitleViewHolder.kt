/*
 * Fills a three-block header for an order being modified: side, type and order id, each with its
 * label. Labels are set once at construction and values on first update. The side block is redrawn
 * on every direction change. Type and side come from the current order, while the id comes from
 * the matching order in the last orders feed response, or is an empty string when there is no
 * response or no order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.util.OrderUtils
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

/**
 * Order Title/Side view holder.
 */
class ModifyOrderTitleViewHolder(
    context: Context,
    view: DynamicContentBlocksView,
    listener: UIEventListener,
    dataHolder: OrderEditorDataHolder
) : GenericOrderViewHolder<PriceOrder>(context, view, listener, dataHolder) {

    /**
     * Value views are cast to TextView, so construction fails if a block's value view is of
     * another type. The first block holds the side, the second the type and the third the id.
     */
    private val orderSide = view.blockFirst.valueView as TextView
    private val orderSideLabel = view.blockFirst.titleView
    private val orderType = view.blockSecond.valueView as TextView
    private val orderTypeLabel = view.blockSecond.titleView
    private val orderIdValue: TextView = view.blockThird.valueView as TextView
    private val orderIdLabel = view.blockThird.titleView

    init {
        orderSideLabel.text = context.getString(R.string.order_side)
        orderTypeLabel.text = context.getString(R.string.order_type)
        orderIdLabel.text = context.getText(R.string.order_details_order_id)
    }

    public override fun firstUpdate(model: OrderEditorModel) {
        // The base update runs first so that currentOrder is ready before it is read below.
        super.firstUpdate(model)

        val response = app.authScope.client.getFeed(AppFeeds.ORDERS).lastResponse
        // The feed may not have a response yet; then order stays null and the id shows empty.
        val order: OrderTO? = response?.contextOrder(model)

        orderType.text = OrderUtils.getNameForType(context, currentOrder.orderType.type)
        orderIdValue.text = order?.orderChainId ?: ""
        updateSide(currentOrder)
    }

    public override fun directionChanged(order: PriceOrder) {
        super.directionChanged(order)
        updateSide(order)
    }

    /**
     * Shorthand so the helper lookup reads as a call on the response.
     */
    private fun OrderResponseTO.contextOrder(model: OrderEditorModel): OrderTO =
        OrderEditorModelHelper.getContextOrder(this, model)

    /**
     * Colour and text both follow isBuy. For example, isBuy false gives the negative tile colour
     * and the sell capital text.
     */
    private fun updateSide(order: PriceOrder) {
        orderSide.setTextColor(
            ContextCompat.getColor(
                context,
                if (order.isBuy) R.color.tile_positive_text else R.color.tile_negative_text
            )
        )
        orderSide.setText(if (order.isBuy) R.string.buy_capital else R.string.sell_capital)
    }
}
