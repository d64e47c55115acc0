package com.fenvetro.aurora.wl

import android.widget.CheckBox
import android.widget.EditText
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * Job 19: GBP/USD, found by the add-instrument search and checked, joins the private "My list",
 * which then shows it with EUR/USD and AAPL from the server.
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
        app.clickView(R.id.fab_add_instrument)
        app.views(EditText::class.java).first { it.isShown }.setText("GBP")
        app.waitFor("British Pound vs US Dollar")
        app.views(CheckBox::class.java).single { it.isShown }.performClick()
        app.back()
        val shown = app.settle(1000) { it.containsAll(listOf("My list", "EUR/USD", "AAPL", "GBP/USD")) && "USD/JPY" !in it }
        check(shown.containsAll(listOf("My list", "EUR/USD", "AAPL", "GBP/USD")) && "USD/JPY" !in shown) { "GBP/USD not in My list: $shown" }
    }
}
