/*
 * Holds the current authentication state and routes each authentication request from the pipes to
 * it. The init block collects the authenticator flow and either lets the current state handle the
 * request or, from NotAuthorized, creates an AuthorizationPending holding that authenticator. The
 * state flow is private, so setAuthState is its only writer; it logs each change and records it as
 * a crash-report attribute. state() and authState expose the same flow read-only.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthStateContext(
    private val scope: CoroutineScope,
    private val pipes: PipeFactory,
    private val reporter: Reporter,
) : AuthStateAware {

    private val logger: Logger = LoggerFactory.create("AuthStateContext")

    /**
     * Starts not authorized; a session's authenticator moves it to pending.
     */
    private val state: MutableStateFlow<AuthState> = MutableStateFlow(NotAuthorized)

    init {
        // Every authentication request from the pipes is handed to the current state.
        scope.launch {
            // collectLatest cancels a handler that is still running when a newer authenticator
            // arrives, so a slow re-login in Authorized gives way to the latest request.
            pipes.authenticator().toFlow().collectLatest {
                when (val current = state.value) {
                    is Authorized -> current.onAuthRequired(it)
                    is AuthorizationPending -> current.onAuthRequired(it)
                    // The pending state gets this context so it can later switch it to Authorized.
                    NotAuthorized -> setAuthState(AuthorizationPending(this@AuthStateContext, it))
                }
            }
        }
    }

    val authState: StateFlow<AuthState>
        get() = state

    override fun state(): StateFlow<AuthState> = state

    /**
     * Back to not authorized, dropping the session, so the reconnected session asks for
     * authentication again.
     */
    fun restartAuth() {
        // The reset comes before stopping, so any request handled after this point takes the
        // NotAuthorized branch.
        setAuthState(NotAuthorized)
        pipes.stop(dropSession = true)
    }

    fun setAuthState(state: AuthState) {
        // The exhaustive when gives each state the name used in both the log and the attribute;
        // for example, AuthorizationPending gives auth_pending.
        val stateName = when (state) {
            is Authorized -> "authorized"
            is NotAuthorized -> "not_authorized"
            is AuthorizationPending -> "auth_pending"
        }
        logger.d("Switching auth state to: $stateName")
        this.state.value = state
        reporter.setCustomAttribute("auth_state", stateName)
    }
}
