package com.fenvetro.aurora.wl

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * The Watchlist tab shows the server's public "Majors" with its quotes, which move
 * with the server's, and each row's mini chart holds the instrument's recent prices; its name opens all watchlists, public and private, and picking the private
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
        // The mini chart's closes: the server's last minute bars of the row's instrument.
        val closes = MiniChartView::class.java.getDeclaredField("closes").apply { isAccessible = true }
        val eurUsd = app.views(MiniChartView::class.java)
            .first { (it.parent as View).findViewById<TextView>(R.id.instrument).text == "EUR/USD" }
        val points = closes.get(eurUsd) as DoubleArray
        check(points.size > 1 && points.all { it in 1.0..1.2 }) { "EUR/USD mini chart: ${points.toList()}" }
        app.click("Majors")
        app.waitFor("Metals and crypto")
        app.click("Private")
        app.waitFor("My list")
        app.click("My list")
        app.back()
        app.waitFor("AAPL")
    }
}
