package com.fenvetro.aurora.wl

import org.junit.Test

/**
 * Job 6: with a passcode set at onboarding, the next start asks for it, and the right passcode
 * leads to the main shell.
 */
class PasscodeUnlockTest : FromStart() {
    @Test
    fun thePasscodeUnlocksTheNextStart() {
        app.waitFor("Log in")
        app.type("Username hint", "demo")
        app.type("Password", "demo123")
        app.click("Log in")
        app.waitFor("Set a passcode", 1500)
        app.settle(50) { false }
        app.click("Not now")
        app.waitFor("Create a passcode")
        repeat(2) { "1234".forEach { app.click("$it") }; app.settle(50) { false } }
        app.waitFor("Turn on biometric unlock", 1500)
        app.settle(50) { false }
        app.click("Turn on biometric unlock")
        app.waitFor("Home", 1500)
        startAgain()
        app.waitFor("passcode_title", 1500)
        "1234".forEach { app.click("$it") }
        app.waitFor("Home", 1500)
    }
}
