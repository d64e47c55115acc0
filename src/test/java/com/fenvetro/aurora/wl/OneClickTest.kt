package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * With one-click trading turned on in Settings, tapping the sell price of EUR/USD sells its
 * default quantity at once (the panel's quantity field holds it): the instrument shows the new position (Sell 1000)
 * with its P&L.
 */
class OneClickTest : FromStart() {
    @Test
    fun oneClickSellOpensAPosition() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("One-click trading")
        app.click("One-click trading")
        app.settle { app.isOn("One-click trading") == true }
        app.back()
        app.click("Search")
        app.waitFor("Type an instrument name or symbol to search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("One-click trading")
        val price = Regex("1\\.\\d{5}")
        // The bid, the lower of the two prices, is the sell button; it trades once the order editor has answered.
        val bid = { app.settle(500) { texts -> texts.count { price.matches(it) } >= 2 }.filter { price.matches(it) }.minByOrNull { it.toDouble() }!! }
        val shown = app.clickUntil(bid) { it.containsAll(listOf("Sell", "1000")) }
        // The panel's quantity field holds the default quantity.
        assertTrue(shown.toString(), shown.containsAll(listOf("EUR/USD", "Sell", "1000", "Quantity", "1000.00000")))
    }
}
