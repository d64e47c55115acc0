package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 35 and 34: the Menu tab shows the server's menu items; News lists the server's articles. */
class MenuTest : FromStart() {
    @Test
    fun menuShowsTheServersItemsAndNews() {
        app.signIn()
        app.click("Menu")
        val menu = app.settle { "Help centre" in it }
        assertTrue(menu.toString(), menu.containsAll(listOf("Deposit", "Help centre")))
        app.click("News")
        val news = app.settle(300) { "Markets open higher" in it }
        println("NEWS SHOWN: $news")
        assertTrue(news.toString(), news.contains("Markets open higher"))
    }
}
