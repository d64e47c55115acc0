package com.fenvetro.aurora.wl

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 37: Settings turns one-click trading on, and the passcode on (creating one first) and off; the
 * biometric switch stays off and disabled on a device without biometric hardware.
 */
class SettingsTest : FromStart() {
    private fun enter(passcode: String) = passcode.forEach { app.click(it.toString()) }

    @Test
    fun settingsSwitchOneClickTradingAndThePasscode() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("One-click trading")
        assertEquals(false, app.isOn("One-click trading"))
        app.click("One-click trading")
        app.settle { app.isOn("One-click trading") == true }
        assertEquals(true, app.isOn("One-click trading"))
        app.click("Use passcode")
        app.waitFor("Passcode create title")
        enter("1234")
        app.waitFor("Passcode verify title")
        enter("1234")
        app.waitFor("Use passcode")
        app.settle { app.isOn("Use passcode") == true }
        assertEquals(true, app.isOn("Use passcode"))
        app.click("Use passcode")
        app.settle { app.isOn("Use passcode") == false }
        assertEquals(false, app.isOn("Use passcode"))
        app.click("Use biometrics")
        assertEquals(false, app.isOn("Use biometrics"))
    }
}
