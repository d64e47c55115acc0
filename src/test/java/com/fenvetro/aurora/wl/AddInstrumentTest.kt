package com.fenvetro.aurora.wl

import android.widget.CheckBox
import android.widget.EditText
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * GBP/USD and XAU/USD, found by the add-instrument search and checked in one visit, join the
 * private "My list", which then shows them with EUR/USD and AAPL from the server; a new private list
 * shows its empty text until XAU/USD and BTC/USD, checked in one visit, join it, then them alone.
 */
class AddInstrumentTest : FromStart() {
    @Test
    fun checkedInstrumentJoinsTheWatchlist() {
        app.signIn()
        app.click("Watchlist")
        app.waitFor("EUR/USD")
        app.click("Majors")
        app.waitFor("Metals and crypto")
        app.click("Private")
        app.waitFor("My list")
        app.click("My list")
        app.back()
        app.waitFor("AAPL")
        addInstruments("My list", "GBP" to "British Pound vs US Dollar", "XAU" to "Gold vs US Dollar")
        val listed = listOf("My list", "EUR/USD", "AAPL", "GBP/USD", "XAU/USD")
        val shown = app.settle(1000) { it.containsAll(listed) && "USD/JPY" !in it }
        check(shown.containsAll(listed) && "USD/JPY" !in shown) { "GBP/USD and XAU/USD not both in My list: $shown" }

        app.click("My list")
        app.click("Private")
        app.clickView(R.id.fab_add_watchlist)
        val name = { app.views(EditText::class.java).firstOrNull { it.isShown && it.text.toString() == "Watchlist 1" } }
        app.settle { name() != null }
        checkNotNull(name()) { "no new list; shown: ${app.shown()}" }.setText("Coins")
        app.clickView(R.id.validation_indicator)
        app.settle { "Private" in it && app.views(EditText::class.java).none { f -> f.isShown } }
        app.click("Private")
        app.waitFor("Coins")
        app.click("Coins")
        app.back()
        app.waitFor(EMPTY)
        addInstruments("Coins", "XAU" to "Gold vs US Dollar", "BTC" to "Bitcoin vs US Dollar")
        val coins = listOf("Coins", "XAU/USD", "BTC/USD")
        val filled = app.settle(1000) { it.containsAll(coins) && EMPTY !in it }
        check(filled.containsAll(coins) && EMPTY !in filled) { "Coins not shown with XAU/USD and BTC/USD alone: $filled" }
    }

    /** Checks each instrument found by its query on one visit of the add screen of [watchlist]. */
    private fun addInstruments(watchlist: String, vararg found: Pair<String, String>) {
        app.clickView(R.id.fab_add_instrument)
        // the watchlist screen has left (its back handler goes with it)
        app.settle { watchlist !in it }
        found.forEach { (query, name) ->
            app.views(EditText::class.java).first { it.isShown }.setText(query)
            app.waitFor(name)
            app.views(CheckBox::class.java).single { it.isShown }.performClick()
        }
        app.back()
    }

    private companion object {
        const val EMPTY = "This watchlist is empty. Add instruments to follow their quotes."
    }
}
