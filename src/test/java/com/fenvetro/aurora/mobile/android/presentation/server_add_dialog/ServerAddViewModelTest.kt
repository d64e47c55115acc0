/*
 * Runs ServerAddViewModel with a real EnvInteractor over an EnvRepo backed by a temp DataStore,
 * and with a real AppNotificationChannel whose flow the test collects. The until helper idles the
 * main looper and polls a condition. The test first saves the entry with the address localhost and
 * expects exactly one VALIDATION notification and no result. It then changes only the address,
 * saves again, and expects a single null result and the new server as the selected env.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor_Factory
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel_Factory
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo_Factory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Debug menu, "add a server": a bad entry is refused with a validation message, a good one is added, selected, and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ServerAddViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val envs = EnvInteractor_Factory.newInstance(7L, 3, EnvRepo_Factory.newInstance(
        Dispatchers.IO, scope, ApplicationProvider.getApplicationContext(),
        PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("envs", ".preferences_pb").apply { delete() } },
    ))
    private val errors = object : ErrorI18n {
        // Maps every error to its toString with a null second part, so no string resources are
        // needed.
        override fun map(e: Throwable, attributes: Map<String, String>) = Pair(e.toString(), null)
    }
    private val notifications = AppNotificationChannel_Factory.newInstance(scope, errors, ApplicationProvider.getApplicationContext())
    private val vm = ServerAddViewModel_Factory.newInstance(envs, notifications)

    /**
     * Tries up to 100 times, 20 ms apart (at least 2 s), and returns quietly if the condition
     * never holds, leaving the failure to the assertions that follow.
     */
    private fun until(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun refusesBadAddressThenAddsServer() {
        val shown = mutableListOf<NotificationData>()
        // Unconfined starts the collector at once in this thread, so it is subscribed before the
        // first Save.
        scope.launch(Dispatchers.Unconfined) { notifications.flow().collect { n -> shown += n } }
        val results = mutableListOf<Any?>()
        vm.launchInScope { vm.results().collect { results += it } }

        vm.onAction(ServerAddViewModel.Input.NameChanged("Local"))
        vm.onAction(ServerAddViewModel.Input.AddressChanged("localhost"))
        vm.onAction(ServerAddViewModel.Input.Save)
        until { shown.isNotEmpty() }
        // single() also checks that exactly one notification was shown.
        assertEquals(NotificationType.VALIDATION, shown.single().type)
        // A refused entry emits no result, so the dialog stays open.
        assertTrue(results.isEmpty())

        // Only the address changes; the name is still "Local" from before.
        vm.onAction(ServerAddViewModel.Input.AddressChanged("stand-in.local:8080"))
        vm.onAction(ServerAddViewModel.Input.Save)
        until { results.isNotEmpty() }
        assertEquals(listOf<Any?>(null), results)
        // first() takes the current selection from the flow, which must be the new server under
        // the name that was entered.
        assertEquals("Local", runBlocking { envs.observeSelected().first() }.env.name)
    }
}
