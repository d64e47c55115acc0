/*
 * Runs ThemeSwitcherViewModel over a SettingsRepo backed by a temp DataStore, with an
 * AnalyticsManager that records event names. shownTheme idles the main looper and polls the state
 * until the shown theme equals the expected one; otherwise it returns the last value seen, so the
 * assertion prints it. The test sees SYSTEM with fresh prefs, switches to DARK, and checks the
 * screen, the stored value and the count of logged events.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Theme: the screen shows the stored theme (system until chosen) and a choice is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class ThemeSwitcherViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val settings = SettingsRepo(PreferenceDataStoreFactory.create(scope = scope) {
        File.createTempFile("settings", ".preferences_pb").apply { delete() }
    })
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsManager {
        override fun init() = Unit
        override fun identify(user: String, domain: String?) = Unit
        override fun logEvent(eventName: String, params: Map<String, Any>) {
            events += eventName
        }
    }
    private val vm = ThemeSwitcherViewModel_Factory.newInstance(settings, analytics)

    private fun shownTheme(expected: AppTheme): AppTheme? {
        var theme: AppTheme? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The as? casts yield null while the state is not Data, so polling goes on instead of
            // throwing.
            theme = ((vm.stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as? ThemeSwitcherViewModel.Data)?.currentTheme
            if (theme == expected) return theme
            Thread.sleep(20)
        }
        // After 100 rounds of at least 20 ms (about 2 s), returns the last value seen, which may
        // be null.
        return theme
    }

    @Test
    fun showsAndStoresChosenTheme() {
        // Passing the expected value only lets the polling stop early; the assertion still makes
        // the comparison.
        assertEquals(AppTheme.SYSTEM, shownTheme(AppTheme.SYSTEM))

        vm.onAction(ThemeSwitcherViewModel.Input.ThemeSwitched(AppTheme.DARK))
        assertEquals(AppTheme.DARK, shownTheme(AppTheme.DARK))
        // Reads the value straight from the repo, which proves the choice reached storage and not
        // only the screen state.
        assertEquals(AppTheme.DARK, runBlocking { settings.appTheme.get().first() })
        // Exactly one event is logged across the initial show and the switch together.
        assertEquals(1, events.size)
    }
}
