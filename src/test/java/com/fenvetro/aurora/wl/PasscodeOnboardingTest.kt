package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 8: after the first sign-in the passcode tip's "Tip cancel" opens the passcode setup; the
 * passcode entered twice is kept, the biometric tip follows, then the main shell.
 */
class PasscodeOnboardingTest : FromStart() {
    @Test
    fun thePasscodeTipLeadsToThePasscodeSetup() {
        app.waitFor("Login button")
        app.type("Username hint", "demo")
        app.type("Password hint", "demo123")
        app.click("Login button")
        app.waitFor("Passcode tip confirm", 1500)
        app.settle(50) { false }
        app.click("Tip cancel")
        app.waitFor("Create a passcode")
        "1234".forEach { app.click("$it") }
        app.waitFor("Repeat the passcode")
        "1234".forEach { app.click("$it") }
        app.waitFor("Biometric tip confirm", 1500)
        app.settle(50) { false }
        app.click("Biometric tip confirm")
        val shown = app.waitFor("Home", 1500)
        assertTrue(shown.toString(), "Create a passcode" !in shown)
    }
}
