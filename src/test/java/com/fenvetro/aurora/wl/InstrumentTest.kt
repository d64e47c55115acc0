package com.fenvetro.aurora.wl

import org.junit.Test

/**
 * Job 20: the Search tab finds EUR/USD, with its description, on the stand-in server.
 * (Job 21, opening it: InstrumentDetailsTest.)
 */
class InstrumentTest : FromStart() {
    @Test
    fun searchFindsTheInstrument() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
    }
}
