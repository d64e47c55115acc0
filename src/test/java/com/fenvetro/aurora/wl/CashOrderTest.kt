package com.fenvetro.aurora.wl

import android.webkit.WebView
import app.ui.JsBridge
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * With the cash account selected, an instrument's Trade button opens the cash order entry;
 * a limit there starts at the market's price, and its price field's hint states the price's bound;
 * a market buy of BTC for 1,000 USD placed there fills, and the order entry opened again shows the
 * account's funds moved (less USD, more BTC). With the debug menu's TradingView switch on, a tap on
 * the trading screen's chart below the market opens the cash limit buy at the tapped price, good till
 * cancelled, as the chart sends it.
 */
class CashOrderTest : FromStart() {
    @Test
    fun cashOrderPlacedMovesTheAccountsFunds() {
        // The debug menu on, for the chart's part below.
        app.signInWithDebugMenu("demo", "demo123")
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

        // The chart's new order at 40,000.00 (the page's request, below the market: a buy).
        app.back()
        app.enableTradingView()
        app.back()
        app.waitFor("Bitcoin vs US Dollar")
        app.click("Bitcoin vs US Dollar")
        app.settle { app.views(WebView::class.java).isNotEmpty() }
        val chart = shadowOf(app.views(WebView::class.java).single())
        val bridge = chart.getJavascriptInterface("chartWebViewJavaScriptInterface") as JsBridge
        val now = System.currentTimeMillis()
        bridge.sendRequestWithResponse("getHistory", 7, """{"from":${now - 172_800_000},"to":$now,"resolution":"60","countBack":48}""")
        app.settle { chart.lastEvaluatedJavascript?.startsWith("responsesToChart.receiveResponse(\"getHistory\", 7, ") == true }
        bridge.sendRequestWithResponse("handleNewOrder", 8, """{"price":40000.0}""")
        val chartLimit = app.settle { "Buy BTC with USD" in it && "40000.00" in it && "GTC" in it }
        assertTrue(chartLimit.toString(), chartLimit.containsAll(listOf("Limit", "40000.00", "GTC")) && "Day" !in chartLimit)
    }
}
