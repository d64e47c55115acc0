/*
 * Lets an implementer expose its order actions through one property.
 */
package com.fenvetro.dxmarket.client.transport.orders

interface HasOrdersActions {

    val ordersActions: OrdersActions
}
