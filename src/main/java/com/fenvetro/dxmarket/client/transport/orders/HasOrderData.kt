/*
 * Lets an implementer expose its order data observables through one property.
 */
package com.fenvetro.dxmarket.client.transport.orders

interface HasOrderData {
    val orderDataObservables: OrdersDataObservables
}
