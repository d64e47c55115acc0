/*
 * Runs PasscodeCreateViewModel against a real PasscodeInteractor whose three repos share one
 * DataStore in a temp file, together with an AnalyticsManager that only records event names. The
 * type helper sends one KeyClick per digit and then advances the main looper by one second so that
 * the view model's work settles before its data is read. The test enters 1234, then a different
 * 9999, then 1234 again. It checks the kept previous entry, the mismatch flag, a single null
 * result, that the interactor now validates 1234, and the last logged event.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor_Factory
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo_Factory
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding: the passcode is entered twice; a mismatch asks again, a match stores it and ends the screen. */
@RunWith(RobolectricTestRunner::class)
class PasscodeCreateViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PreferenceDataStoreFactory.create(scope = scope) {
        // createTempFile reserves a unique path; deleting the file means the store starts with no
        // saved values.
        File.createTempFile("user", ".preferences_pb").apply { delete() }
    }
    private val passcode = PasscodeInteractor_Factory.newInstance(
        PasscodeRepo_Factory.newInstance(prefs), AuthRepo_Factory.newInstance(prefs), OnboardRepo_Factory.newInstance(prefs), scope,
    )
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsManager {
        override fun init() = Unit
        override fun identify(user: String, domain: String?) = Unit
        // Only the event name is kept and the params are dropped.
        override fun logEvent(eventName: String, params: Map<String, Any>) {
            events += eventName
        }
    }
    private val vm = PasscodeCreateViewModel_Factory.newInstance(passcode, analytics)
    private val results = mutableListOf<Any?>()

    private fun type(code: String) {
        // digitToInt throws for any character that is not a digit, so the code must contain digits
        // only.
        code.forEach { vm.onAction(PasscodeCreateViewModel.Input.KeyClick(it.digitToInt())) }
        // idleFor moves the shadowed main looper's clock ahead by one second and runs the tasks
        // posted or due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    /**
     * The casts throw if the state is not Data at the moment it is read.
     */
    private fun data() = (vm.stateFlow().value as ScreenViewModel.State.Data<*>).data as PasscodeCreateViewModel.Data

    @Test
    fun createsPasscodeAfterMatchingRepeat() {
        // The collector starts before any typing, so the result emitted at the end is recorded.
        vm.launchInScope { vm.results().collect { results += it } }

        type("1234")
        assertEquals("1234", data().previous)
        type("9999")
        assertTrue(data().isMismatch)
        // A mismatch emits no result, so the screen stays open and asks again.
        assertTrue(results.isEmpty())

        type("1234")
        // The matching repeat ends the screen with one null result.
        assertEquals(listOf<Any?>(null), results)
        val stored = runBlocking {
            // The stored passcode is polled up to 50 times, 20 ms apart (about one second),
            // because the store is written on the IO scope.
            repeat(50) { if (passcode.validate("1234".toByteArray())) return@runBlocking true; Thread.sleep(20) }
            false
        }
        assertTrue(stored)
        assertEquals("passcode_create_finish", events.last())
    }
}
