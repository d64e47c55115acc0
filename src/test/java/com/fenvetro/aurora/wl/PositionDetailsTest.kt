package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 31: a position's details open from the portfolio; closing 5,000 of the trader's GBP/USD
 * 20,000 leaves 15,000 on the stand-in server.
 */
class PositionDetailsTest : FromStart() {
    @Test
    fun detailsAndPartialClose() {
        app.signIn("trader", "secret")
        app.click("Portfolio")
        app.waitFor("POSITIONS")
        app.click("POSITIONS")
        app.waitFor("GBP/USD")
        val shown = listOf("British Pound vs US Dollar", "Used margin", "Position code", "Close position")
        val details = app.clickUntil({ "GBP/USD" }) { it.containsAll(shown) }
        assertTrue(details.toString(), details.containsAll(shown))
        app.click("Close position")
        app.waitFor("20000")
        app.type("20000", "5000")
        app.waitFor("5000 of 20,000")
        app.click("Close")
        app.waitFor("15,000")
        // The close screen's close icon goes back to the details; their up icon closes them.
        app.up("Close position")
        app.waitFor("Position code")
        app.up("Position details")
        assertTrue("Position code" !in app.settle { "Position code" !in it })
    }
}
