/*
 * User commands for one-click trading: buy, sell, change quantity and close.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

interface OneClickTradingActions {
    fun buy()
    fun sell()
    fun updateQuantity(quantity: String)
    fun close()
}
