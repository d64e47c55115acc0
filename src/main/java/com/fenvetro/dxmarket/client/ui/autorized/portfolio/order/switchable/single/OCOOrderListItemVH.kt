/*
 * Binds one list row that shows two linked orders by splitting it into two single-order holders.
 * Each holder is bound to its own sub-view, and both share the same title and description
 * formatters.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single

import android.view.View
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderDescriptionFormat
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderTitleFormat
import com.fenvetro.dxmarket.library.R

class OCOOrderListItemVH(
    itemView: View,
    descriptionFormat: OrderDescriptionFormat,
    titleFormat: OrderTitleFormat
) : OrderListItemVH(itemView) {
    /**
     * Both sub-view ids must exist in the row layout, because the lookup result is passed to a
     * parameter that takes a non-null View.
     */
    private val order1 = SingleOrderListItemVH(itemView.findViewById(R.id.oco_order_11),
        descriptionFormat,
        titleFormat
    )
    private val order2 = SingleOrderListItemVH(itemView.findViewById(R.id.oco_order_22),
        descriptionFormat,
        titleFormat
    )

    /**
     * order1 is bound to the first sub-view and order2 to the second, so the row shows the two
     * orders in the state's order.
     */
    fun bind(state: OrderListItemState.OCO) {
        order1.bind(state.order1)
        order2.bind(state.order2)
    }
}
