/*
 * Extends the order details contract with a title part for OCO orders.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange

interface OcoOrderDetailsExchange : OrderDetailsExchange {

    /**
     * Every field is a CharSequence, so it can hold styled text as well as plain strings.
     */
    data class OcoOrderIdStates(
        val ocoId1: CharSequence,
        val ocoId2: CharSequence,
        val status1: CharSequence,
        val status2: CharSequence
    )

    val ocoTitle: OcoOrderDetailsTitleExchange

}
