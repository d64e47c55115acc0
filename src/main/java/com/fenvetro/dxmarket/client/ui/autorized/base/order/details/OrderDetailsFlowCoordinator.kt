/*
 * Declares navigation to the order, OCO order, modify and start screens for order details.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import com.fenvetro.mobile.dxplatform.api.order.OrderTO

interface OrderDetailsFlowCoordinator {
    fun openOrderScreen()
    fun openOcoOrderScreen()
    fun openModifyScreen(order: OrderTO)
    fun openStartScreen()
}
