package com.fenvetro.aurora.wl

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The login form's "Forgot password" and "Sign up" open the server's portal links in the
 * browser; a portal reset-password link opened elsewhere starts the app on that page, and back
 * from that page leaves the app.
 */
class PortalLinksTest : FromStart() {
    @Test
    fun portalLinksOpenAndDeepLinksArrive() {
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        app.waitFor("Forgot password")
        app.settle(50) { false }
        app.click("Forgot password")
        val reset = app.settle(500) { started.peekNextStartedActivity() != null }.let { started.nextStartedActivity }
        assertTrue(reset?.dataString, reset?.dataString.orEmpty().contains("/portal/mobile/reset-password"))
        app.click("Sign up")
        val signUp = app.settle(500) { started.peekNextStartedActivity() != null }.let { started.nextStartedActivity }
        assertTrue(signUp?.dataString, signUp?.dataString.orEmpty().contains("/portal/mobile/sign-up"))

        val link = "https://portal.example.com/portal/mobile/reset-password?code=42"
        startAgain(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        app.settle(500) { app.views(WebView::class.java).isNotEmpty() }
        val page = app.views(WebView::class.java).single()
        assertEquals(link, shadowOf(page).lastLoadedUrl)
        // Back from the page, the only screen the link opened, leaves the app; the page does not open again.
        app.back()
        app.settle(100) { false }
        assertTrue(app.activity.isFinishing)
    }
}
