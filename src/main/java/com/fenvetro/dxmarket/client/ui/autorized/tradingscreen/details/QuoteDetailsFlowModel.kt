/*
 * Exposes a single boolean stream that drives an indication on screen.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import io.reactivex.Observable

interface QuoteDetailsFlowModel {

    val indication: Observable<Boolean>
}
