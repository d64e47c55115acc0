/*
 * Runs ConnectionStateContext through its Disconnected, Connecting and Connected states. The real
 * state classes are wired by hand as Providers, and TransportLifecycleObserver drives start and
 * stop. The pipes object counts start and stop calls and lets the test push transport
 * ConnectionState events to every subscriber. The states react by moving the context and, when the
 * connection is lost, by starting the pipes again. An UnconfinedTestDispatcher runs launched
 * coroutines eagerly, and advanceUntilIdle drains anything still queued before each assertion.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import com.fenvetro.aurora.mobile.crashreports.core.AggregatedReporter
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.fenvetro.aurora.mobile.pipes.ConnectionState as TransportState

/** The connection states as the app wires them: start in the foreground, a lost connection, stop in the background. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConnectionStateContextTest {
    /**
     * Unconfined, so coroutines the states launch start on the test thread at once; TestScope
     * supplies the virtual time that advanceUntilIdle runs down.
     */
    private val scope = TestScope(UnconfinedTestDispatcher())

    /** The transport seen from the states: start/stop counted, connection events sent by the test. */
    private val pipes = object : PipeFactory by unused() {
        var starts = 0
        var stops = 0
        var state: TransportState = TransportState.Disconnected
        // Current subscribers; a listener removes itself from this list when its disposable is
        // disposed.
        val listeners = mutableListOf<Pipe.Listener<TransportState>>()
        override fun connection() = object : Pipe<TransportState> {
            override fun subscribe(listener: Pipe.Listener<TransportState>) {
                listeners += listener
                listener.onSubscribe(object : PipeDisposable { override fun dispose() { listeners -= listener } })
            }
        }
        override fun start(forceRestart: Boolean) { starts++ }
        override fun stop(dropSession: Boolean) { stops++ }
        override fun state() = state
        // Iterates over a copy, because a listener reacting to the event may dispose and remove
        // itself while the loop runs.
        fun emit(s: TransportState) { state = s; listeners.toList().forEach { it.onNext(s) } }
    }

    /**
     * EnvInteractor on a real EnvRepo with its own temp-file DataStore; the context needs it, but
     * this test asserts nothing about environments.
     */
    private val envs = EnvInteractor(1L, 1, EnvRepo(Dispatchers.IO, scope, ApplicationProvider.getApplicationContext(),
        PreferenceDataStoreFactory.create(scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO)) { File.createTempFile("envs", ".preferences_pb").apply { delete() } }))

    /**
     * lateinit because the providers below capture ctx before it exists; none of them may be
     * called until the test assigns it.
     */
    private lateinit var ctx: ConnectionStateContext
    private val notifier = unused<NotificationSender>()
    /**
     * Disconnected and Connected are built anew on each get, but Connecting is one shared lazy
     * instance, so every path back to Connecting reuses the same object.
     */
    private val disconnected: Provider<Disconnected> = Provider { Disconnected(pipes, ctx, connecting) }
    private val connected: Provider<Connected> = Provider { Connected(pipes, notifier, ctx, connecting, disconnected) }
    private val connectingInstance by lazy { Connecting(pipes, notifier, ctx, disconnected, connected, scope) }
    private val connecting: Provider<Connecting> = Provider { connectingInstance }

    @Test
    fun statesFollowStartLossAndStop() = scope.run {
        // The initial-state lambda asks the disconnected provider, so the context starts in
        // Disconnected.
        ctx = ConnectionStateContext(scope, { disconnected.get() }, pipes, envs, AggregatedReporter(emptySet()))
        val observer = TransportLifecycleObserver(ctx, scope)
        val owner = unused<LifecycleOwner>()
        assertTrue(ctx.state().value is Disconnected)

        // Going to the foreground moves the context to Connecting and calls start once.
        observer.onStart(owner)
        advanceUntilIdle()
        assertTrue(ctx.state().value is Connecting)
        assertEquals(1, pipes.starts)

        pipes.emit(TransportState.Connected)
        advanceUntilIdle()
        assertTrue(ctx.state().value is Connected)

        // Losing the connection while Connected goes back to Connecting and starts the pipes
        // again, so starts goes from 1 to 2.
        pipes.emit(TransportState.Disconnected)
        advanceUntilIdle()
        assertTrue(ctx.state().value is Connecting)
        assertEquals(2, pipes.starts)

        // Connected again, then the background stop: the context ends Disconnected after exactly
        // one stop call.
        pipes.emit(TransportState.Connected)
        observer.onStop(owner)
        advanceUntilIdle()
        assertTrue(ctx.state().value is Disconnected)
        assertEquals(1, pipes.stops)
    }

    /** An interface whose calls do nothing: what the states do not call or only tell. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
