package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer

/**
 * Signing in on the stand-in server, its demo platform chosen by the login form's
 * demo/live switch, opens the main shell with the demo account.
 */
class MainShellTest : FromStart() {
    @Test
    fun signInShowsTheTabsAndTheAccount() {
        val demo = StandInServer.start(8444, false)
        try {
            assertTrue(app.waitFor("Live").contains("Demo"))
            app.click("Demo")
            val shown = app.signIn()
            assertTrue(shown.toString(), shown.containsAll(listOf("Home", "Watchlist", "Portfolio", "Search", "Menu")))
            app.waitFor("Equity 100,000.00 USD")
            app.click("Watchlist")
            val watchlist = app.settle { "EUR/USD" in it && "Demo" in it }
            assertTrue(watchlist.toString(), "EUR/USD" in watchlist && "Demo" in watchlist && "Live" !in watchlist)
        } finally {
            demo.stop()
        }
    }
}
