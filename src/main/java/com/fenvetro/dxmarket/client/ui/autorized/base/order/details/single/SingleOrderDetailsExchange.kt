/*
 * Declares what a single order's details screen needs: the shared order-details behaviour plus one
 * exchange for protection levels and one for the title.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single

import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsTitleExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange

interface SingleOrderDetailsExchange : OrderDetailsExchange {

    val detailsProtectionExchange: DetailsProtectionExchange

    val orderDetailsTitleExchange: OrderDetailsTitleExchange

}
