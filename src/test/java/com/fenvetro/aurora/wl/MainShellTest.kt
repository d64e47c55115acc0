package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 2, 11 and 13: signing in on the stand-in server opens the main shell with the account. */
class MainShellTest : FromStart() {
    @Test
    fun signInShowsTheTabsAndTheAccount() {
        val shown = app.signIn()
        assertTrue(shown.toString(), shown.containsAll(listOf("Home", "Watchlist", "Portfolio", "Search", "Menu")))
        app.waitFor("Equity 100,000.00 USD")
        app.click("Watchlist")
        assertTrue(app.settle { "EUR/USD" in it }.contains("EUR/USD"))
    }
}
