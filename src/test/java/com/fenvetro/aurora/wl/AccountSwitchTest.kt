package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs 14 and 15: the account toolbar opens the accounts list; picking the cash account 1002 shows it
 * in the toolbar; its card's balance link shows its cash balances by currency from the server.
 */
class AccountSwitchTest : FromStart() {
    @Test
    fun pickTheCashAccountShowsItAndItsBalances() {
        app.signIn()
        app.waitFor("Equity 100,000.00 USD")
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
