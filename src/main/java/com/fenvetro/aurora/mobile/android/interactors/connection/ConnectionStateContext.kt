/*
 * Holds the current connection state as a handler object in a StateFlow, starting from the lazily
 * obtained Disconnected handler, and forwards each event to whichever handler is current at that
 * moment. Two coroutines started in init on the given scope send transport connection changes and
 * selected-environment changes to that handler. App pause and resume calls are forwarded the same
 * way. Handlers move the context between states through switch, which publishes the new handler
 * and then runs its onApply.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import dagger.Lazy
import com.fenvetro.aurora.mobile.pipes.ConnectionState as TransportState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ConnectionStateContext(
    private val scope: CoroutineScope,
    private val disconnected: Lazy<Disconnected>,
    private val pipes: PipeFactory,
    private val envs: EnvInteractor,
    private val reporter: Reporter
) : ConnectionStateAware {

    private val logger: Logger = LoggerFactory.create("ConnectionStateContext")

    /**
     * Lazy, so the Disconnected handler is fetched only when the flow is first touched, whether by
     * the init collectors or by state().
     */
    private val mutableState by lazy { MutableStateFlow<ConnectionState>(disconnected.get()) }

    init {
        scope.launch {
            // collectLatest cancels a handler call that is still suspended when a newer transport
            // state arrives, so only the latest event's handling is guaranteed to finish.
            pipes.connection().toFlow().collectLatest {
                when (it) {
                    is TransportState.ConnectionFailed -> mutableState.value.onTransportFailedToConnect(it.error)
                    TransportState.Disconnected -> mutableState.value.onTransportDisconnected()
                    TransportState.Connected -> mutableState.value.onTransportConnected()
                }
            }
        }

        scope.launch {
            envs.observeSelected().mapLatest {
                // Runs for every emission, including the first one, so crash-report attributes are
                // set for the initial environment even though drop(1) later skips it.
                reporter.setCustomAttributes("selected_env_address" to it.address, "selected_env_api_version" to "${it.api}")
            }
                // The first emission is the initial environment; only later changes are handled
                .drop(1)
                .collectLatest {
                    mutableState.value.onSelectedEnvironmentChanged()
                }
        }
    }

    override fun state(): StateFlow<ConnectionState> = mutableState

    /**
     * Launched on the scope, so the caller never waits, and the current handler is read when the
     * coroutine runs rather than at call time.
     */
    fun onAppPaused() {
        scope.launch {
            mutableState.value.onAppPaused()
        }
    }

    fun onAppResumed() {
        scope.launch {
            mutableState.value.onAppResumed()
        }
    }

    @JvmName("switchState") // switch is a keyword in Java
    fun switch(state: ConnectionState) {
        val stateName =
            when (state) {
                is Disconnected -> "disconnected"
                is Connecting -> "connecting"
                is Connected -> "connected"
                else -> state.javaClass.simpleName
            }
        logger.d("Switching connection state to: $stateName")
        // The new handler is published before its onApply runs, so collectors already see it
        // when it applies.
        mutableState.value = state
        // Launched so switch returns without waiting for onApply to suspend or complete.
        scope.launch { state.onApply() }
        // Set right after the launch, possibly before the new handler's onApply has run.
        reporter.setCustomAttribute("connection_state", stateName)
    }
}
