package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 38: a passcode set in Settings is changed there: a wrong current passcode costs an attempt, the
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
        app.waitFor("Passcode create title")
        enter("1234")
        app.waitFor("Passcode verify title")
        enter("1234")
        app.waitFor("Change passcode")
        app.click("Change passcode")
        app.waitFor("Settings enter current passcode")
        enter("9999")
        app.waitFor("Attempts left: 3")
        enter("1234")
        app.waitFor("Passcode create title")
        enter("5678")
        app.waitFor("Passcode verify title")
        enter("5678")
        app.waitFor("Change passcode")
        app.click("Change passcode")
        app.waitFor("Settings enter current passcode")
        enter("5678")
        val shown = app.waitFor("Passcode create title")
        assertTrue(shown.toString(), "Settings enter current passcode" !in shown)
    }
}
