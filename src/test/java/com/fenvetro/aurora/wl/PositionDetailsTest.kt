package com.fenvetro.aurora.wl

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A position's details open from the portfolio, their header's chart drawing the position
 * at its price; the close screen opens again, with the position's size, after its close icon went
 * back to the details; closing 5,000 of the trader's GBP/USD 20,000 leaves 15,000 on the stand-in
 * server.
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
        // The header's chart draws the position's description: its size at its price.
        val drawn = { app.views(MiniChartView::class.java).filter { it.isShown }.flatMap(app::drawnTexts) }
        app.settle(500) { drawn().any { it.startsWith("20000 USD@") } }
        assertTrue(drawn().toString(), drawn().any { it.startsWith("20000 USD@") })
        app.click("Close position")
        app.waitFor("20000")
        app.up("Close position")
        app.waitFor("Position code")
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
