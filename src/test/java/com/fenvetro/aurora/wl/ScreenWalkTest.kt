package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * On a phone of 360 by 740 dp, each screen within a few touches of the start (sign-in, the tabs,
 * their lists, all watchlists, the instrument's details, its order editor and the order type's sheet, a
 * position's details) shows its controls with a size, on the screen and within reach of a touch.
 */
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : FromStart() {
    private val faults = mutableListOf<String>()

    private fun check(name: String) {
        app.settle(30) { false }
        faults += ScreenCheck(app.top()).dump(name).map { "$name: $it" }
    }

    @Test
    fun screensFitThePhone() {
        app.waitFor("Log in")
        check("login")
        app.signIn("trader", "secret")
        app.settle { it.containsAll(listOf("GBP/USD", "D2001")) }
        check("home")
        app.click("Watchlist")
        app.waitFor("EUR/USD")
        check("watchlist")
        app.click("Majors")
        app.waitFor("Metals and crypto")
        check("all-watchlists")
        app.back()
        app.waitFor("EUR/USD")
        app.click("EUR/USD")
        app.waitFor("Trade")
        check("quote-details")
        app.click("Trade")
        app.waitFor("Market")
        check("order-editor")
        app.click("Market")
        app.waitFor("Limit")
        check("order-type-sheet")
        app.back()
        app.back()
        app.back()
        app.click("Portfolio")
        app.waitFor("POSITIONS")
        check("positions")
        app.click("POSITIONS")
        app.waitFor("GBP/USD")
        app.clickUntil({ "GBP/USD" }) { "Position code" in it }
        check("position-details")
        app.back()
        app.waitFor("ORDERS")
        app.click("ORDERS")
        check("orders")
        app.click("Search")
        check("search")
        app.click("Menu")
        check("menu")
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }
}
