/*
 * Exposes a stream of title content for the order details header.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import com.fenvetro.dxmarket.client.ui.autorized.base.TitleContent

import io.reactivex.Observable

interface OrderDetailsTitleExchange {
    val state: Observable<TitleContent>
}
