package com.fenvetro.aurora.wl

import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Delete profile in Settings, confirmed, opens the server's profile deletion page in the app;
 * once signed out, the deleted user can no longer sign in.
 */
class DeleteProfileTest : FromStart() {
    @Test
    fun deletedProfileCannotSignInAgain() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("Delete profile")
        app.click("Delete profile")
        app.waitFor("Confirm")
        app.click("Confirm")
        app.settle { "Back" in it && "Log out" !in it && app.views(WebView::class.java).singleOrNull()?.url != null }
        val web = app.views(WebView::class.java).single()
        assertTrue(web.url, web.url!!.endsWith("/portal/mobile/profile-deleted"))
        app.click("Back")
        app.waitFor("Log out")
        app.click("Log out")
        app.waitFor("Log in")
        app.type("Username", "demo")
        app.type("Password", "demo123")
        app.click("Log in")
        app.waitFor("Check your login")
    }
}
