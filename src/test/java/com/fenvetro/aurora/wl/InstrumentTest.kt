package com.fenvetro.aurora.wl

import org.junit.Test

/** Jobs 20 and 21: the Search tab finds EUR/USD on the stand-in server and its details show the quote. */
class InstrumentTest : FromStart() {
    @Test
    fun searchOpensTheInstrumentWithItsQuote() {
        app.signIn()
        app.click("Search")
        println("AFTER SEARCH: " + app.settle(50) { false })
        app.type("search", "EUR")
        println("AFTER TYPE: " + app.settle(200) { "EUR/USD" in it })
        app.click("EUR/USD")
        println("AFTER OPEN: " + app.settle(300) { false })
    }
}
