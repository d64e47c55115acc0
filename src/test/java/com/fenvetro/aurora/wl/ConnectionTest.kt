package com.fenvetro.aurora.wl

import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.FullWatchlistScopeEntryPoint
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Going to the background stops the connection; coming back connects again, the session
 * is signed in again and the watchlist's quotes move again; an instrument tapped then opens once, so
 * one back returns to the watchlist.
 */
class ConnectionTest : FromStart() {
    @Test
    fun theBackgroundStopsTheConnectionAndTheForegroundReconnects() {
        app.signIn()
        app.click("Watchlist")
        app.waitFor("EUR/USD")
        val wiring = EntryPoints.get(ApplicationProvider.getApplicationContext(), FullWatchlistScopeEntryPoint::class.java)
        val connection = wiring.connectionStateAware().state()
        toBackground()
        app.settle { connection.value is Disconnected }
        assertTrue(connection.value.toString(), connection.value is Disconnected)
        assertEquals(ConnectionState.Disconnected, wiring.pipes().state())

        toForeground()
        app.settle { connection.value is Connected }
        // The EUR/USD row's figures (bid, ask, change) stand before its name.
        fun quote(shown: List<String>) = shown.indexOf("EUR/USD").let { if (it < 3) null else shown.subList(it - 3, it) }
        val first = app.settle(1000) { quote(it) != null }.let(::quote)
        val next = app.settle(1000) { quote(it).let { q -> q != null && q != first } }.let(::quote)
        assertTrue(connection.value.toString(), connection.value is Connected)
        assertNotEquals(first, next)

        app.click("EUR/USD")
        app.waitFor("Margin rate")
        app.back()
        val back = app.settle { "Margin rate" !in it && "EUR/USD" in it }
        assertTrue(back.toString(), "Margin rate" !in back && "EUR/USD" in back)
    }
}
