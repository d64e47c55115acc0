/*
 * Fills one order row's views from an OrderListItemContent: the side icon, a title and a
 * description built by the injected formatters, the price, and a combined stop-loss and
 * take-profit line. Every view lookup is nullable, so a layout that lacks any of these ids just
 * skips that part. The holder is used alone for a row, or twice inside OCOOrderListItemVH.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.getIconId
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderDescriptionFormat
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderTitleFormat
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R

class SingleOrderListItemVH(
    itemView: View,
    private val descriptionFormat: OrderDescriptionFormat,
    private val titleFormat: OrderTitleFormat
) : OrderListItemVH(itemView) {
    /**
     * Views are looked up once here and reused on every bind; each is null when the layout has no
     * such id.
     */
    private val icon: ImageView? = itemView.findViewById(R.id.side_icon)
    private val title: TextView? = itemView.findViewById(R.id.title)
    private val description: TextView? = itemView.findViewById(R.id.description)
    private val price: TextView? = itemView.findViewById(R.id.order_price)
    private val attachPrice: TextView? = itemView.findViewById(R.id.attach_price)

    fun bind(state: OrderListItemContent) {
        // When getIconId gives null, nothing is set, so a rebound holder keeps whatever image it
        // showed before.
        state.iconState.getIconId()?.let {  icon?.setImageResource(it)  }

        title?.apply(titleFormat.prepareTitle(state))
        description?.apply(descriptionFormat.prepareDescription(state))

        price?.text = state.price
        // The line is rebuilt from the two nullable prices on every bind.
        attachPrice?.apply(prepareAttachPrice(state.slPrice, state.tpPrice))
    }

    private fun prepareAttachPrice(stopLoss: String?, takeProfit: String?): TextViewState =
        TextViewState.Builder().apply {
            // The stop-loss part comes first as label, space and value, with the label and the
            // value each in its own colour.
            if (stopLoss != null) {
                append(R.string.stop_loss_short, R.color.tile_label_text)
                    .append(R.string.space_symbol)
                    .append(stopLoss, R.color.tile_sl_text)
            }

            // Two spaces come before the take-profit label even when stopLoss is null, so a
            // take-profit-only line starts with two spaces. With sl "1.10" and tp "1.30", the line
            // reads label, space, 1.10, two spaces, label, space, 1.30.
            if (takeProfit != null) {
                append(R.string.space_symbol).append(R.string.space_symbol)
                    .append(R.string.take_profit_short, R.color.tile_label_text)
                    .append(R.string.space_symbol)
                    .append(takeProfit, R.color.tile_tp_text)
            }
        }.build()
}
