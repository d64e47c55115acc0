package com.fenvetro.aurora.wl

import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 39: the theme chosen in Settings (dark) is applied to the app and shown as the current one. */
class ThemeTest : FromStart() {
    @Test
    fun darkThemeIsAppliedAndShown() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("System")
        app.click("Theme")
        app.waitFor("Dark")
        app.click("Dark")
        app.waitFor("Menu")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        val shown = app.waitFor("Dark")
        assertTrue(shown.toString(), "System" !in shown)
    }
}
