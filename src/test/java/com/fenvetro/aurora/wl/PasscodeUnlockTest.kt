package com.fenvetro.aurora.wl

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * With a passcode and biometric unlock set at onboarding, the next start shows the
 * biometric prompt, and a fingerprint leads to the main shell; the start after that, with the
 * prompt dismissed, the right passcode does.
 */
class PasscodeUnlockTest : FromStart() {
    @Test
    fun thePasscodeOrAFingerprintUnlocksTheNextStart() {
        // A device with a biometric sensor and a fingerprint enrolled.
        Shadow.extract<ShadowBiometricManager>(app.activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        app.waitFor("Log in")
        app.type("Username", "demo")
        app.type("Password", "demo123")
        app.click("Log in")
        app.waitFor("Protect the app with a passcode", 1500)
        app.settle(50) { false }
        app.click("Set up")
        app.waitFor("Create a passcode")
        repeat(2) { "1234".forEach { app.click("$it") }; app.settle(50) { false } }
        app.waitFor("Unlock with biometrics", 1500)
        app.settle(50) { false }
        app.click("Set up")
        app.settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor("Home", 1500)
        startAgain()
        app.waitFor("passcode_title", 1500)
        app.settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor("Home", 1500)
        startAgain()
        app.waitFor("passcode_title", 1500)
        app.settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        "1234".forEach { app.click("$it") }
        app.waitFor("Home", 1500)
    }
}
