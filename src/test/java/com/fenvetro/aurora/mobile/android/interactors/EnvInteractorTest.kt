/*
 * Checks the server list against preference files in a fresh temporary directory. It covers the
 * default entry's api, how its address resolves and the connection spec it yields. It also checks
 * that adding a server selects it, that selectApi changes the selected api, and that malformed
 * addresses are refused.
 */
package com.fenvetro.aurora.mobile.android.interactors

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolutionCache_Factory
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver_Factory
import com.fenvetro.aurora.mobile.crashreports.core.AggregatedReporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server list: the default from resources, servers the user adds, and how their addresses resolve. */
@RunWith(RobolectricTestRunner::class)
class EnvInteractorTest {
    /**
     * createTempFile reserves a unique name. Deleting the file and making a directory in its place
     * gives each run its own empty folder.
     */
    private val dir = File.createTempFile("envs", "").apply { delete(); mkdirs() }
    private val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO)
    /**
     * Each name gets its own preferences_pb file in that folder, so the server list and the
     * resolution cache keep separate state.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "$name.preferences_pb") }

    /**
     * The test expects the default selection's api to be 3, the value passed here.
     */
    private val envs = EnvInteractor_Factory.newInstance(7L, 3,
        EnvRepo_Factory.newInstance(Dispatchers.IO, scope, ApplicationProvider.getApplicationContext(), store("envs")))
    private val resolver = EnvResolver_Factory.newInstance(
        EnvResolutionCache_Factory.newInstance(store("resolved_sockets")), AggregatedReporter(emptySet()))

    @Test
    fun defaultServerThenAddedServersAreSelectedAndResolved() = runBlocking {
        val default = envs.observeSelected().first()
        assertEquals(3, default.api)
        assertEquals(EnvResolver.Endpoint("127.0.0.1", 8443, false), resolver.resolve(default.address))
        // What the connection thread dials: the selected server's socket, at the selected api.
        val spec = CachingConnectionSpecProvider(envs, resolver).nextConnectionSpec()!!
        assertEquals("127.0.0.1:8443", spec.transport.toString())
        assertEquals(3, spec.parameters.apiVersion)

        envs.add(EnvRepo.EnvEntry("Secure", "ssl://localhost:9443"))
        val secure = envs.observeSelected().first()
        assertEquals("Secure", secure.env.name)
        assertEquals(EnvResolver.Endpoint("localhost", 9443, true), resolver.resolve(secure.address))

        envs.add(EnvRepo.EnvEntry("Plain", "localhost:8080"))
        // selectApi applies to the server selected at that moment, here the just-added Plain.
        envs.selectApi(2)
        val plain = envs.observeSelected().first()
        assertEquals(listOf("Stand-in", "Secure", "Plain"), envs.observeAll().first().map { it.name })
        assertEquals(2, plain.api)
        assertEquals(EnvResolver.Endpoint("localhost", 8080, false), resolver.resolve(plain.address))
    }

    @Test
    fun badAddressIsRefused() {
        // In order: no port, an empty host, a non-numeric port, and a port above 65535. The
        // address is the assertion message, so a failure names it.
        for (bad in listOf("localhost", "ssl://:8443", "localhost:port", "localhost:70000")) {
            assertThrows(bad, IllegalArgumentException::class.java) { runBlocking { resolver.resolve(bad) } }
        }
    }
}
