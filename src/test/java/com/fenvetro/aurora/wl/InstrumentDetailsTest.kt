package com.fenvetro.aurora.wl

import com.fenvetro.dxmarket.client.extensions.FeedResponse
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.SymbolDetailsScreenState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenStateHolder.ScreenState.ScreenStateAvailable
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenStateHolder.ScreenState.ScreenStateUnavailable
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * EUR/USD, opened from the Search tab, leaves "Loading" for its details: the quote (bid and
 * ask), the instrument's statistics (margin rate, trade size), its trading hours and its financing;
 * AAPL, opened next, shows its financing and its next dividend.
 */
class InstrumentDetailsTest : FromStart() {
    @Test
    fun openedInstrumentShowsItsDetails() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("Margin rate")
        app.waitFor("1,000 - 10,000,000")
        app.waitFor("Su – Sa")
        val price = Regex("1\\.\\d{5}")
        val shown = app.settle(1000) { texts -> texts.count { price.matches(it) } >= 2 }
        check(shown.count { price.matches(it) } >= 2) { "no bid and ask shown: $shown" }
        // The overnight swap points of the week, Wednesday's for three nights.
        app.waitFor("Wednesday")
        app.waitFor("Thu, Fri")
        app.back()
        app.type("search", "AAPL")
        app.waitFor("Apple Inc.")
        app.click("Apple Inc.")
        // A share's financing is a yearly rate, Friday's for three nights; its next dividend is
        // 0.24 USD a share, which a long position gets and a short one pays.
        app.waitFor("Mon – Thu")
        app.waitFor("17.25%")
        app.waitFor("-0.24")
        app.waitFor("0.24")
        // The details feed's screen state: unavailable until the feed's first response, available once it has one.
        assertEquals(ScreenStateUnavailable.instance, SymbolDetailsScreenState.mapToState(FeedResponse.NoResponseYet<SymbolDetailsResultTO>()))
        assertEquals(ScreenStateAvailable.instance, SymbolDetailsScreenState.mapToState(FeedResponse.HasResponse(SymbolDetailsResultTO())))
    }
}
