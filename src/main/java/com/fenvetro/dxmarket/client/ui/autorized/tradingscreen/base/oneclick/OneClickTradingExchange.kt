/*
 * Contract between the one-click trading view and its logic: a view-state stream, buy and sell
 * actions, quantity input with save and restore, an error stream, focus reporting and closing.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

import io.reactivex.Observable

interface OneClickTradingExchange {

    val state: Observable<OneClickTradingView.State>

    fun buy()

    fun sell()

    fun updateQuantity(quantity: String)

    fun getInputQuantityExchange(): InputQuantityExchange

    fun saveState(): InputQuantityState

    fun restore(state: InputQuantityState)

    fun getError(): Observable<StringContainer>

    fun setQuantityFocused(focused: Boolean)

    fun isClosed(): Boolean

    fun close()
}
