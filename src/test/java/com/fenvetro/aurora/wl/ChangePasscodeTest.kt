package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A passcode set in Settings is changed there: a wrong current passcode costs an attempt, the
 * right one leads to the new passcode, entered twice; the new one is then the current one.
 */
class ChangePasscodeTest : FromStart() {
    private fun enter(passcode: String) = passcode.forEach { app.click(it.toString()) }

    @Test
    fun changeThePasscode() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("Use passcode")
        app.click("Use passcode")
        app.waitFor("Create a passcode")
        enter("1234")
        app.waitFor("Repeat the passcode")
        enter("1234")
        app.waitFor("Change passcode")
        app.click("Change passcode")
        app.waitFor("Enter your current passcode")
        enter("9999")
        app.waitFor("Attempts left: 3")
        enter("1234")
        app.waitFor("Create a passcode")
        enter("5678")
        app.waitFor("Repeat the passcode")
        enter("5678")
        app.waitFor("Change passcode")
        app.click("Change passcode")
        app.waitFor("Enter your current passcode")
        enter("5678")
        val shown = app.waitFor("Create a passcode")
        assertTrue(shown.toString(), "Enter your current passcode" !in shown)
    }
}
