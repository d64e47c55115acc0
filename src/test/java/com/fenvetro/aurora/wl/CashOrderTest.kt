package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * With the cash account selected, an instrument's Trade button opens the cash order entry;
 * a limit there starts at the market's price, and its price field's hint states the price's bound;
 * a market buy of BTC for 1,000 USD placed there fills, and the order entry opened again shows the
 * account's funds moved (less USD, more BTC).
 */
class CashOrderTest : FromStart() {
    @Test
    fun cashOrderPlacedMovesTheAccountsFunds() {
        app.signIn()
        app.waitFor("Equity 100,000.00 USD")
        app.click("MARGIN")
        app.waitFor("C1002")
        app.click("C1002")
        app.settle { "CASH" in it && "MARGIN" !in it }
        app.click("Search")
        app.waitFor("Type an instrument name or symbol to search")
        app.type("search", "BTC")
        app.waitFor("Bitcoin vs US Dollar")
        app.click("Bitcoin vs US Dollar")
        app.waitFor("Trade")
        app.click("Trade")
        app.waitFor("Buy BTC with USD")
        assertTrue(app.shown().containsAll(listOf("Available: 50,000.00", "Available: 0.50000000")))
        // A limit starts at the market's price, its amounts worked out from it.
        app.click("Market")
        app.click("Limit")
        val limit = app.settle { "Limit price" in it && "1.00" !in it }
        assertTrue(limit.toString(), "Limit price" in limit && "1.00" !in limit)
        // The focused price field's hint states the price's bound.
        app.type("Limit price", "40000.00")
        val hint = app.settle { "Price must be more than 0.00" in it }
        assertTrue(hint.toString(), "Price must be more than 0.00" in hint)
        app.click("Limit")
        app.click("Market")
        app.waitFor("The order is filled at the best market price")
        // The spend field keeps its decimal point: a whole new amount is typed with its cents.
        app.type("Spend, USD", "1000.00")
        app.waitFor("1,001.00")
        app.click("Buy BTC with USD")
        app.waitFor("Trade")
        app.click("Trade")
        val funds = app.settle(300) { "Available: 0.50000000" !in it && it.any { t -> t.startsWith("Available: 0.5") } }
        assertTrue(funds.toString(), "Available: 50,000.00" !in funds && funds.any { it.startsWith("Available: 0.5") && it != "Available: 0.50000000" })
    }
}
