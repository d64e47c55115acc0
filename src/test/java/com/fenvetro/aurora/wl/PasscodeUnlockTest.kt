package com.fenvetro.aurora.wl

import org.junit.Test

/**
 * Job 6: with a passcode set at onboarding, the next start asks for it, and the right passcode
 * leads to the main shell.
 */
class PasscodeUnlockTest : FromStart() {
    @Test
    fun thePasscodeUnlocksTheNextStart() {
        app.waitFor("Login button")
        app.type("Username hint", "demo")
        app.type("Password hint", "demo123")
        app.click("Login button")
        app.waitFor("Passcode tip confirm", 1500)
        app.settle(50) { false }
        app.click("Tip cancel")
        app.waitFor("Create a passcode")
        repeat(2) { "1234".forEach { app.click("$it") }; app.settle(50) { false } }
        app.waitFor("Biometric tip confirm", 1500)
        app.settle(50) { false }
        app.click("Biometric tip confirm")
        app.waitFor("Home", 1500)
        startAgain()
        app.waitFor("passcode_title", 1500)
        "1234".forEach { app.click("$it") }
        app.waitFor("Home", 1500)
    }
}
