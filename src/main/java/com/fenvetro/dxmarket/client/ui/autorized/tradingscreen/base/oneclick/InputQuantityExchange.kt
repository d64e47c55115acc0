/*
 * Contract for a quantity input: a stream of its state, updates from the user and the hint, and
 * saving and restoring that state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import io.reactivex.Observable

interface InputQuantityExchange {

    val state: Observable<InputQuantityState>

    fun updateQuantity(quantity: String)

    fun onQuantityHintChanged(quantity: String)

    fun saveState(): InputQuantityState

    fun restore(state: InputQuantityState)
}
