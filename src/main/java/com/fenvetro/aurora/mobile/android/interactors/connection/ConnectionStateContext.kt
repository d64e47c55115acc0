package com.fenvetro.aurora.mobile.android.interactors.connection

import app.ui.ConnectionHandlerProvider
import app.ui.LoggerFactory
import app.ui.PipeResult
import app.ui.Pipes
import app.ui.Reporter
import app.ui.StateFlowProvider
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ConnectionStateContext(
    private val scope: CoroutineScope,
    private val disconnected: ConnectionHandlerProvider,
    private val pipes: Pipes,
    private val envs: EnvInteractor,
    private val reporter: Reporter
) : StateFlowProvider<ConnectionHandler> {

    private val logger: Logger = LoggerFactory.getLogger("ConnectionStateContext")

    /**
     * Created on first access, so the disconnected handler is fetched only then; until a switch,
     * state starts from that handler.
     */
    private val mutableState by lazy { MutableStateFlow<ConnectionHandler>(disconnected.get()) }

    init {
        scope.launch {
            // collectLatest cancels a still-running handler call when the next connection event
            // arrives, so only the newest event finishes.
            pipes.connectionEvents().toFlow().collectLatest {
                when (it) {
                    is PipeResult.Failure -> mutableState.value.onFailure(it.failure)
                    PipeResult.Retry -> mutableState.value.onRetry()
                    PipeResult.Timeout -> mutableState.value.onTimeout()
                }
            }
        }

        scope.launch {
            // Crash-report keys are updated for every environment, including the initial one,
            // before the first emission is dropped.
            envs.observeSelected().mapLatest {
                reporter.setCustomKeys("selected_env_address" to it.address, "selected_env_api_version" to "${it.api}")
            }
                // The first emission is the initial environment; only later changes are handled
                .drop(1)
                .collectLatest {
                    // Each later environment change cancels the current handler; a newer change
                    // cancels an unfinished onCancelled call.
                    mutableState.value.onCancelled()
                }
        }
    }

    override fun stateFlow(): StateFlow<ConnectionHandler> = mutableState

    fun onAppPaused() {
        scope.launch {
            mutableState.value.onConnected()
        }
    }

    fun onAppResumed() {
        scope.launch {
            mutableState.value.onConnecting()
        }
    }

    fun switch(state: ConnectionHandler) {
        val stateName =
            when (state) {
                is Disconnected -> "disconnected"
                is Connecting -> "connecting"
                is Connected -> "connected"
            }
        logger.d("Switching connection state to: $stateName")
        // The new handler is published before its onShutdown runs, so collectors already see it
        // when shutdown starts.
        mutableState.value = state
        // Launched so switch returns without waiting for onShutdown to suspend or complete.
        scope.launch { state.onShutdown() }
        reporter.setCustomKey("connection_state", stateName)
    }
}
