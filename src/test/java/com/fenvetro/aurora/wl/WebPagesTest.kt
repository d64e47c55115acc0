package com.fenvetro.aurora.wl

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows

/**
 * The menu's in-app link opens the server's page in the app's web view under its name; its
 * external link opens the page in a Chrome tab.
 */
class WebPagesTest : FromStart() {
    @Test
    fun menuLinksOpenInTheWebViewAndInChrome() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Deposit")
        app.click("Deposit")
        val page = app.settle { "Back" in it && "Help centre" !in it && app.views(WebView::class.java).singleOrNull()?.url != null }
        assertEquals(page.toString(), listOf("Back", "Deposit"), page)
        val web = app.views(WebView::class.java).single()
        assertTrue(web.url, web.url!!.endsWith("/portal/mobile/deposit"))
        app.click("Back")
        app.waitFor("Help centre")
        app.click("Help centre")
        val started = generateSequence { Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
            .filter { it.action == Intent.ACTION_VIEW }.first()
        assertTrue(started.toString(), started.dataString!!.endsWith("/help"))
    }
}
