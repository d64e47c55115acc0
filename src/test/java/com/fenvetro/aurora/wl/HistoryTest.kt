package com.fenvetro.aurora.wl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Menu tab's history lists the account's trades and orders of the period it shows, and of the period chosen. */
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
        val orders = app.settle(300) { "Market" in it.dropWhile { t -> t != "TRADES" } }.dropWhile { it != "TRADES" }
        // The order's card shows its header only, until a tap on the header opens it.
        assertTrue(orders.toString(), orders.containsAll(listOf("AAPL", "Market")) && "Fill price" !in orders)
        app.click("Market")
        val opened = app.settle(300) { "Filled" in it }.dropWhile { it != "TRADES" }
        assertTrue(opened.toString(), "Filled" in opened)
        // The order's card names its price and its fill price apart.
        assertTrue(opened.toString(), opened.count { it == "Price" } == opened.count { it == "Fill price" } && "Price" in opened)
        // A custom period (the date picker opens at the period's start, a month back: that one day) holds none of
        // today's orders; today's period holds them, and so for the trades.
        chooseCustomPeriod()
        val past = app.settle(300) { "No orders" in it }
        assertTrue(past.toString(), "No orders" in past && "Market" !in past)
        choosePeriod { it == "Today" }
        val today = app.settle(300) { "Market" in it }
        assertTrue(today.toString(), "Market" in today)
        app.click("TRADES")
        val day = chooseCustomPeriod()
        val pastTrades = app.settle(300) { "No trades" in it }
        assertTrue(pastTrades.toString(), "No trades" in pastTrades && "$day \u2014 $day" in pastTrades)
    }

    /** Picks a custom period, its start and end the day the date picker opens at (the current period's start); gives that day. */
    private fun chooseCustomPeriod(): String {
        val custom = choosePeriod { it.startsWith("Custom ") }
        repeat(2) { app.waitFor("DONE"); app.click("DONE"); app.settle(50) { false } }
        return custom.removePrefix("Custom ").substringBefore(" \u2014")
    }

    /** Opens the period selector (the toolbar's rightmost button, an icon above the tabs) and picks the entry [item] tells. */
    private fun choosePeriod(item: (String) -> Boolean): String {
        val nodes = app.composeNodes()
        val tabs = nodes.first { "TRADES" in AppDriver.texts(it) }.boundsInRoot.top
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && AppDriver.texts(it).isEmpty() && it.boundsInRoot.bottom <= tabs }
            .maxByOrNull { it.boundsInRoot.left }!!.config[SemanticsActions.OnClick].action!!.invoke()
        return app.settle(300) { it.any(item) }.first(item).also { app.click(it) }
    }
}
