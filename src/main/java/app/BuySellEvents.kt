package app

import com.fenvetro.mobile.dx.library.analytics.core.Event

/** The trading screen's buy button was tapped for the symbol. */
class BuyButtonClicked(symbol: String) : Event("trading_buy_click", "symbol" to symbol)

/** The trading screen's sell button was tapped for the symbol. */
class SellButtonClicked(symbol: String) : Event("trading_sell_click", "symbol" to symbol)
