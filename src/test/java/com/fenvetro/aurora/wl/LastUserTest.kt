package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Started again after a sign-in, the app continues as the last user without the
 * login form; the new connection is signed in again with the saved session key, so the main
 * shell keeps showing the account's figures from the server.
 */
class LastUserTest : FromStart() {
    @Test
    fun theNextStartContinuesAsTheLastUser() {
        app.signIn()
        app.waitFor("Equity 100,000.00 USD")
        startAgain()
        app.settle(1500) { "Equity 100,000.00 USD" in it || "Log in" in it }
        val shown = app.settle(150) { false }
        assertTrue(shown.toString(), "Equity 100,000.00 USD" in shown && "Log in" !in shown)
    }
}
