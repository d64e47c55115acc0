package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * After the first sign-in the passcode tip's "Set up" opens the passcode setup; the
 * passcode entered twice is kept, the biometric tip follows, then the main shell.
 */
class PasscodeOnboardingTest : FromStart() {
    @Test
    fun thePasscodeTipLeadsToThePasscodeSetup() {
        app.waitFor("Log in")
        app.type("Username", "demo")
        app.type("Password", "demo123")
        app.click("Log in")
        app.waitFor("Protect the app with a passcode", 1500)
        app.settle(50) { false }
        app.click("Set up")
        app.waitFor("Create a passcode")
        "1234".forEach { app.click("$it") }
        app.waitFor("Repeat the passcode")
        "1234".forEach { app.click("$it") }
        app.waitFor("Unlock with biometrics", 1500)
        app.settle(50) { false }
        app.click("Not now")
        val shown = app.waitFor("Home", 1500)
        assertTrue(shown.toString(), "Create a passcode" !in shown)
    }
}
