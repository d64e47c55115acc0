/*
 * Declares the single entry point for starting an order modification.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import com.fenvetro.mobile.dxplatform.api.order.OrderTO

interface OrderDetailsFlowModel {
    fun openModifyOrder(order: OrderTO)
}
