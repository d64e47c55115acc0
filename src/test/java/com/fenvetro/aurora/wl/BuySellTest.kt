package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * With one-click trading off, tapping the sell price of EUR/USD opens the order editor on the sell side;
 * confirmed, the market order sells the default quantity: the instrument shows the Sell 1000 position.
 */
class BuySellTest : FromStart() {
    @Test
    fun sellPriceOpensTheOrderEditor() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("Margin rate")
        val price = Regex("1\\.\\d{5}")
        val prices = app.settle(500) { texts -> texts.count { price.matches(it) } >= 2 }.filter { price.matches(it) }
        // The bid, the lower of the two prices, is the sell button.
        app.click(prices.minByOrNull { it.toDouble() }!!)
        app.waitFor("Market price")
        // Confirm places the order once the editor has answered for the instrument.
        app.settle(100) { false }
        app.click("Confirm")
        val shown = app.settle(500) { it.containsAll(listOf("Sell", "1000")) && "Confirm" !in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("EUR/USD", "Sell", "1000")) && "Confirm" !in shown)
    }
}
