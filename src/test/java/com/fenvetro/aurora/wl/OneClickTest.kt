package com.fenvetro.aurora.wl

import android.widget.EditText
import app.ui.ContentFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingView
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * With one-click trading turned on in Settings, tapping the sell price of EUR/USD sells its
 * default quantity at once (the panel's quantity field holds it): the instrument shows the new position (Sell 1000)
 * with its P&L. A sell of more than the account's margin covers, which the server refuses, leaves the instrument
 * shown (the placeholder over it while an order is issued goes again).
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
        // Ten million is more than the account's margin covers: the server refuses that sell, and the
        // placeholder shown while it was issued goes again.
        app.views(EditText::class.java).first { it.isShown && generateSequence(it.parent) { p -> p.parent }.any { p -> p is OneClickTradingView } }.setText("10000000")
        app.settle(100) { false }
        app.click(bid())
        app.settle(300) { false }
        assertTrue("the instrument is left covered after a refused order", app.fragments().none { it is ContentFragment })
    }
}
