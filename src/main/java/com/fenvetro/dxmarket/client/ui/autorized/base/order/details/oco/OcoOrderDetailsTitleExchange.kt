/*
 * Provides two title streams for an OCO details screen, one for each order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import com.fenvetro.dxmarket.client.ui.autorized.base.TitleContent

import io.reactivex.Observable

interface OcoOrderDetailsTitleExchange {
    val ocoOrder1: Observable<TitleContent>
    val ocoOrder2: Observable<TitleContent>
}
