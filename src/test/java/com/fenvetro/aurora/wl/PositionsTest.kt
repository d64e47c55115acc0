package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The trader's positions in the portfolio, single and net (EUR/USD long 10,000 and short
 * 5,000 net to one line); closing one, then closing all, on the stand-in server.
 */
class PositionsTest : FromStart() {
    @Test
    fun positionsSingleAndNetCloseOneAndAll() {
        app.signIn("trader", "secret")
        app.click("Portfolio")
        app.waitFor("POSITIONS")
        app.click("POSITIONS")
        app.waitFor("10,000")
        app.click("Single or net")
        app.waitFor("positions_count")
        app.click("Single or net")
        app.waitFor("close_position_button")
        app.click("close_position_button")
        app.waitFor("Close position?")
        app.click("Close")
        val rest = app.settle { "10,000" !in it && "Close position?" !in it }
        assertTrue(rest.toString(), "10,000" !in rest && rest.containsAll(listOf("5,000", "20,000")))
        app.click("CLOSE ALL")
        app.waitFor("Close all 2 positions?")
        app.click("Close all")
        val none = app.settle { "20,000" !in it }
        assertTrue(none.toString(), "close_position_button" !in none && "CLOSE ALL" !in none)
    }
}
