package com.fenvetro.aurora.wl

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import org.junit.Test

/**
 * A portal link opened while the login form shows opens the portal's page in the login web
 * view; the page's redirect after the user signs in on it carries the server's SSO token, with
 * which the app signs in and opens the main shell with the account.
 */
class WebLoginTest : FromStart() {
    @Test
    fun thePagesRedirectWithTheTokenSignsIn() {
        app.waitFor("Log in")
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example.com/portal/mobile/verify?code=42")))
        app.settle(500) { app.views(WebView::class.java).isNotEmpty() }
        val page = app.views(WebView::class.java).single()
        // The page, once the user signs in on it, goes to the redirect, which the view reports to its client.
        page.webViewClient.doUpdateVisitedHistory(page, server.portalSignIn("demo", "demo123"), false)
        app.onboard()
        app.waitFor("Equity 100,000.00 USD")
    }
}
