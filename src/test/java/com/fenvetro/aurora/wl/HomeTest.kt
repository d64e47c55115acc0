package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home tab shows the account card (the trader's account and its metrics from the
 * server), the server's shortcuts, the positions summary of the trader's positions and the orders
 * summary; the card's eye hides its amounts, its account name opens the account selector; "See all"
 * opens the positions in the portfolio.
 */
class HomeTest : FromStart() {
    @Test
    fun homeShowsShortcutsAndSummaries() {
        app.signIn("trader", "secret")
        val home = app.settle { it.containsAll(listOf("Trade history", "GBP/USD", "Open orders", "D2001", "Used margin")) }
        assertTrue(home.toString(), home.containsAll(listOf("News", "Trade history", "Account statement", "Positions",
            "EUR/USD", "GBP/USD", "20,000", "Open orders")))
        // The card: the account D2001, its equity, open P/L and balance from the server, its margin.
        assertTrue(home.toString(), home.containsAll(listOf("D2001", "Equity", "Open P/L", "Balance", "25,000.00", "Used margin")))
        app.click("Hide amounts")
        assertTrue(app.waitFor("••••••").toString(), "25,000.00" !in app.shown())
        app.click("Show amounts")
        app.waitFor("25,000.00")
        app.click("D2001")
        app.waitFor("Accounts")
        app.back()
        app.waitFor("See all")
        app.click("See all")
        app.waitFor("CLOSE ALL")
    }
}
