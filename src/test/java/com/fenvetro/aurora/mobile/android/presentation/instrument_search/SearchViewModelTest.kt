/*
 * Builds SearchViewModel from its factory on the session's instruments, favourites and the
 * DataStore-backed recent searches, with a fresh notification channel. The session signs in while
 * the test instance is being constructed. Typing a symbol must list AAPL with the server's
 * description. Clicking that result must emit OpenInstrumentDetails and leave AAPL as the only
 * entry in recent searches, which are kept in the session prefs.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor_Factory
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl_Factory
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel_Factory
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo_Factory
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the search screen's view model as the app wires it: a symbol finds the server's instrument, and opening it keeps it in recent searches. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * logIn runs in the field initializer, so every test instance starts out signed in.
     */
    private val s = StandInSession().apply { logIn() }
    /**
     * One InstrumentRepo serves both the search and the recent-searches interactor.
     */
    private val instruments = InstrumentRepo_Factory.newInstance(s.api.instruments())
    private val vm = s.injected(SearchViewModel_Factory.newInstance(instruments,
        RecentSearchesInteractor_Factory.newInstance(RecentSearchesRepo_Factory.newInstance(s.prefs), instruments),
        FavouritesRepo_Factory.newInstance(s.api.favourites()), Analytics.MANAGER,
        AppNotificationChannel_Factory.newInstance(s.scope, ErrorI18NImpl_Factory.newInstance(s.ctx), s.ctx)))

    @After
    fun stop() = s.stop()

    @Test
    fun findsAnInstrumentBySymbolAndKeepsItInRecentSearches() {
        vm.actions(SearchViewModel.Input.UpdateQuery("AAPL"))
        val found = s.await { s.data<SearchViewModel.Data>(vm)?.instruments?.firstOrNull { it.symbol == "AAPL" } }!!
        assertEquals("Apple Inc.", found.description)

        vm.actions(SearchViewModel.Input.OnSearchResultItemClick(found))
        // Each poll waits only 10 ms for an effect so that the main looper can be idled between
        // tries; a timeout gives null, meaning not yet.
        assertEquals(SearchViewModel.Effect.OpenInstrumentDetails("AAPL"), s.await { runBlocking { withTimeoutOrNull(10) { vm.results().first() } } })
        // takeIf turns an empty list into null, so await keeps polling until the clicked symbol is
        // stored; the list must then hold AAPL alone.
        assertEquals(listOf("AAPL"), s.await { s.data<SearchViewModel.Data>(vm)?.recentSearches?.takeIf { it.isNotEmpty() } }!!.map { it.symbol })
    }
}
