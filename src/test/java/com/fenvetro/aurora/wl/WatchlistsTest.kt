package com.fenvetro.aurora.wl

import org.junit.Test

/**
 * Jobs 16 and 17: the Watchlist tab shows the server's public "Majors" with its quotes, which move
 * with the server's; its name opens all watchlists, public and private, and picking the private
 * "My list" shows that list's instruments.
 */
class WatchlistsTest : FromStart() {
    @Test
    fun watchlistsShowLiveQuotes() {
        app.signIn()
        app.click("Watchlist")
        val price = Regex("1\\.\\d{5}")
        val first = app.settle(1000) { it.containsAll(listOf("Majors", "EUR/USD", "GBP/USD", "USD/JPY")) && it.any(price::matches) }
            .filter(price::matches)
        check(first.isNotEmpty()) { "no quotes shown: ${app.shown()}" }
        val moved = app.settle(1000) { it.filter(price::matches).let { now -> now.isNotEmpty() && now != first } }
        check(moved.filter(price::matches) != first) { "quotes did not move: $moved" }
        app.click("Majors")
        app.waitFor("Metals and crypto")
        app.click("Private")
        app.waitFor("My list")
        app.click("My list")
        app.back()
        app.waitFor("AAPL")
    }
}
