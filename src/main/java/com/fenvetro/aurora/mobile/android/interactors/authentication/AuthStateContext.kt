package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.LazySupplier
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.ui.Pipes
import app.ui.Reporter
import app.ui.StateProvider
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthStateContext(
    notAuthorized: LazySupplier<AuthState>,
    private val scope: CoroutineScope,
    private val pipes: Pipes,
    private val reporter: Reporter,
) : StateProvider {

    private val logger: Logger = LoggerFactory.create("AuthStateContext")

    /**
     * Created on first access rather than at construction, so the supplier is only called once the
     * flow is first read.
     */
    private val state: MutableStateFlow<AuthState> by lazy { createStateFlow(notAuthorized) }

    init {
        // Every authentication request from the pipes is handed to the current state.
        scope.launch {
            // collectLatest cancels a still-running handler when a newer request arrives, so only
            // the latest authenticator is acted on by whichever state is current then.
            pipes.pipe().toFlow().collectLatest { state.value.onAuthRequired(it) }
        }
    }

    override val authState: StateFlow<AuthState>
        get() = state

    fun restartAuth() {
        state.value.restart()
    }

    /**
     * The name is also what gets reported, so changing these labels changes the "auth_state"
     * values sent to the reporter.
     */
    fun setAuthState(state: AuthState) {
        val stateName = when (state) {
            is Authorized -> "authorized"
            is NotAuthorized -> "not_authorized"
            is AuthorizationPending -> "auth_pending"
        }
        logger.debug("Switching auth state to: $stateName")
        // Assigning the same instance again emits nothing, since MutableStateFlow skips values
        // equal to the current one.
        this.state.value = state
        reporter.report("auth_state", stateName)
    }

    private companion object {

        private fun createStateFlow(tx: LazySupplier<AuthState>) =
            MutableStateFlow(tx.get())
    }
}
