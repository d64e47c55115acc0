package com.fenvetro.aurora.wl

import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 32: the Menu tab's history lists the account's trades and orders of the period it shows. */
class HistoryTest : FromStart() {
    @Test
    fun historyShowsTradesAndOrders() {
        app.signIn()
        issue("AAPL", MarketOrderTemplateTO().apply { quantity = Decimal.compose(10.0, 0, 0) })
        app.click("Menu")
        app.waitFor("History")
        app.click("History")
        // The history's own texts follow its tabs (the menu stays composed beneath it).
        val trades = app.settle(500) { "AAPL" in it.dropWhile { t -> t != "TRADES" } }.dropWhile { it != "TRADES" }
        assertTrue(trades.toString(), trades.containsAll(listOf("AAPL", "10")) && trades.any { " \u2014 " in it })
        app.click("ORDERS")
        val orders = app.settle(300) { "Filled" in it.dropWhile { t -> t != "TRADES" } }.dropWhile { it != "TRADES" }
        assertTrue(orders.toString(), orders.containsAll(listOf("AAPL", "Market", "Filled")))
    }
}
