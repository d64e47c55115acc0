/*
 * Contract for the toolbar's host: an observable action-bar state plus callbacks for favourites,
 * trading, screen logging and quantity focus.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import io.reactivex.Observable

interface QuoteDetailsToolbarExchange {

    val state: Observable<QuoteDetailsFragment.ActionBarState>

    fun onFavoritesClick()

    fun trade()

    fun logScreen(orientation: Int)

    fun setQuantityHasFocus(hasFocus: Boolean)
}
