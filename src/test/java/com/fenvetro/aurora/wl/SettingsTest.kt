/*
 * Signs in, then drives Settings through the app driver: after each tap the test waits with settle
 * until the switch reads the expected state and only then asserts, because the switch changes
 * after the tap. The biometric manager's shadow is set to report a usable sensor before the
 * biometrics switch is touched.
 */
package com.fenvetro.aurora.wl

import android.hardware.biometrics.BiometricManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Settings turns one-click trading on, the passcode on (creating one first) and off, and
 * biometric unlock on and off, each confirmed by a fingerprint.
 */
class SettingsTest : FromStart() {
    /**
     * Taps each character as its own key, so "1234" becomes four taps on the keys labelled 1, 2, 3
     * and 4.
     */
    private fun enter(passcode: String) = passcode.forEach { app.click(it.toString()) }

    @Test
    fun settingsSwitchOneClickTradingPasscodeAndBiometrics() {
        app.signIn()
        // A device with a biometric sensor and a fingerprint enrolled.
        Shadow.extract<ShadowBiometricManager>(app.activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("One-click trading")
        // One-click trading starts off, so the first tap has to turn it on.
        assertEquals(false, app.isOn("One-click trading"))
        app.click("One-click trading")
        app.settle { app.isOn("One-click trading") == true }
        assertEquals(true, app.isOn("One-click trading"))
        // Turning the passcode on goes through a create screen and a repeat screen, and the switch
        // reads on only after both entries of 1234.
        app.click("Use passcode")
        app.waitFor("Create a passcode")
        enter("1234")
        app.waitFor("Repeat the passcode")
        enter("1234")
        app.waitFor("Use passcode")
        app.settle { app.isOn("Use passcode") == true }
        assertEquals(true, app.isOn("Use passcode"))
        // Turning it off asks for no digits here; the switch just has to read off.
        app.click("Use passcode")
        app.settle { app.isOn("Use passcode") == false }
        assertEquals(false, app.isOn("Use passcode"))
        assertEquals(false, app.isOn("Use biometrics"))
        // Each pass taps the switch, waits until a biometric prompt exists, and answers it with a
        // successful fingerprint; the first pass should leave the switch on and the second off.
        for (on in listOf(true, false)) {
            app.click("Use biometrics")
            app.settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            app.settle { app.isOn("Use biometrics") == on }
            assertEquals(on, app.isOn("Use biometrics"))
        }
    }
}
