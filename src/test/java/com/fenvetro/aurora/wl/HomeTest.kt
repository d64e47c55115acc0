package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 12: the home tab shows the server's shortcuts, the positions summary of the trader's positions
 * and the orders summary; "See all" opens the positions in the portfolio.
 */
class HomeTest : FromStart() {
    @Test
    fun homeShowsShortcutsAndSummaries() {
        app.signIn("trader", "secret")
        val home = app.settle { it.containsAll(listOf("Trade history", "GBP/USD", "Open orders")) }
        assertTrue(home.toString(), home.containsAll(listOf("News", "Trade history", "Account statement", "Positions",
            "EUR/USD", "GBP/USD", "20,000", "Open orders")))
        app.click("See all")
        app.waitFor("CLOSE ALL")
    }
}
