package com.fenvetro.aurora.wl

import org.junit.Test

/**
 * Job 21: EUR/USD, opened from the Search tab, leaves "Loading" for its details: the quote (bid and
 * ask), the instrument's statistics (margin rate, trade size) and its trading hours.
 */
class InstrumentDetailsTest : FromStart() {
    @Test
    fun openedInstrumentShowsItsDetails() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("Margin rate")
        app.waitFor("1,000 - 10,000,000")
        app.waitFor("Su – Sa")
        val price = Regex("1\\.\\d{5}")
        val shown = app.settle(1000) { texts -> texts.count { price.matches(it) } >= 2 }
        check(shown.count { price.matches(it) } >= 2) { "no bid and ask shown: $shown" }
    }
}
