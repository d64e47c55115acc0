package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The account toolbar opens the accounts list; choosing the metrics currency EUR shows
 * the equity in EUR, as the server converts it, in the toolbar; picking the cash account 1002 shows it
 * in the toolbar; its card's balance link shows its cash balances by currency from the server.
 */
class AccountSwitchTest : FromStart() {
    @Test
    fun pickTheCashAccountShowsItAndItsBalances() {
        app.signIn()
        app.waitFor("Equity 100,000.00 USD")
        app.click("MARGIN")
        app.waitFor("C1002")
        // The metrics currency: the sheet's EUR; back (the sheet hidden) shows the toolbar's equity in EUR.
        app.click("USD USD")
        app.waitFor("EUR")
        app.settle(50) { false }
        app.click("EUR")
        app.waitFor("EUR EUR")
        app.settle(50) { false }
        app.back()
        val equity = app.settle { "C1002" !in it }.first { it.startsWith("Equity ") }
        val eurUsd = 100_000 / equity.removeSurrounding("Equity ", " EUR").replace(",", "").toDouble()
        assertTrue(equity, eurUsd in 1.03..1.14)
        app.click("MARGIN")
        app.waitFor("C1002")
        app.click("C1002")
        app.settle { "CASH" in it && "MARGIN" !in it }
        // The cash account's card: its balance link opens its balances.
        app.click("CASH")
        app.waitFor("Buying power")
        app.click("Buying power")
        val shown = app.settle { it.containsAll(listOf("CASH", "C1002", "BTC", "0.5")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("CASH", "C1002", "Balances", "50,000", "BTC", "0.5")))
        assertTrue(shown.toString(), "MARGIN" !in shown)
    }
}
