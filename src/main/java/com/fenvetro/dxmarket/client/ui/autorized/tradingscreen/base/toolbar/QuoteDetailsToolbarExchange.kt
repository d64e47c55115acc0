package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar

import io.reactivex.Observable

/**
 * Toolbar data source plus the user actions it forwards.
 */
interface QuoteDetailsToolbarExchange {

    val state: Observable<QuoteDetailsToolbar.State>

    fun onFavoritesClick()

    fun trade()

    fun logScreen(orientation: Int)
}
