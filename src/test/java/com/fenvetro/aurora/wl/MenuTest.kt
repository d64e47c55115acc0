package com.fenvetro.aurora.wl

import android.app.Application
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The Menu tab shows the server's menu items; News lists the server's articles, and a tap on one
 * opens the link the server gives for it in a Chrome tab.
 */
class MenuTest : FromStart() {
    @Test
    fun menuShowsTheServersItemsAndNews() {
        app.signIn()
        app.click("Menu")
        // The home tab's shortcuts (News, Trade history ...) leave with its fade; a tap before then lands on them.
        val menu = app.settle { "Help centre" in it && "Trade history" !in it }
        assertTrue(menu.toString(), menu.containsAll(listOf("Deposit", "Help centre")))
        app.click("News")
        val news = app.settle(1000) { "Markets open higher" in it }
        assertTrue(news.toString(), news.contains("Markets open higher"))
        app.click("Markets open higher")
        val application = ApplicationProvider.getApplicationContext<Application>()
        var opened: Intent? = null
        app.settle {
            opened = opened ?: generateSequence { shadowOf(application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertEquals("http://127.0.0.1:8443/news/1", opened?.dataString)
        assertTrue(opened.toString(), opened!!.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
