package com.fenvetro.aurora.wl

import org.junit.Test

/**
 * The Search tab finds EUR/USD, with its description, on the stand-in server.
 * (Opening it: InstrumentDetailsTest.)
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
