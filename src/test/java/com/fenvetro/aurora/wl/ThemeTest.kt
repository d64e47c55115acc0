package com.fenvetro.aurora.wl

import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The theme chosen in Settings (dark) is applied to the app, which stays on the theme screen,
 * and shown as the current one.
 */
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
        // The app keeps its place under the new palette: the theme screen stays.
        app.settle { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(app.shown().toString(), "Follows the system setting" in app.shown())
        app.click("Close")
        val shown = app.settle { "Follows the system setting" !in it && "Dark" in it }
        assertTrue(shown.toString(), "Dark" in shown && "System" !in shown)
    }
}
