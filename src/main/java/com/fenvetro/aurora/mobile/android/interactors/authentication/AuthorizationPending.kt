package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.Authenticator
import app.ui.Pipes
import app.ui.Supplier

class AuthorizationPending(
    private val ctx: AuthStateContext,
    private val notAuthorized: Supplier<AuthState>,
    private val authorized: Supplier<AuthState>,
    private val pipes: Pipes,
    private val loginInteractor: LoginInteractor,
) : AuthState {

    private var authenticator: Authenticator? = null

    override suspend fun onAuthRequired(authenticator: Authenticator) {
        this.authenticator = authenticator
    }

    override fun restart() {
        ctx.setAuthState(state = notAuthorized.get())
        pipes.setEnabled(enabled = true)
    }

    suspend fun login(username: String, password: String) {
        // If the login throws, the state stays pending and the authenticator is kept for another
        // attempt.
        loginInteractor.loginWithCredentials(username, password, getAuthenticator())
        resetAuthState()
    }

    suspend fun login(token: String) {
        loginInteractor.loginWithSsoToken(token, getAuthenticator())
        resetAuthState()
    }

    suspend fun loginViaSavedToken() {
        loginInteractor.loginViaSavedToken(getAuthenticator())
        resetAuthState()
    }

    /**
     * Clears the authenticator before switching, so a later reuse of this instance must be given
     * one again through onAuthRequired or withAuthenticator.
     */
    fun resetAuthState() {
        authenticator = null
        ctx.setAuthState(state = authorized.get())
    }

    /**
     * Throws until onAuthRequired or withAuthenticator has stored one, so calling login before a
     * pipe request fails fast.
     */
    fun getAuthenticator(): Authenticator = authenticator
        ?: throw IllegalStateException("No authenticator registered yet")

    /**
     * Returns this to allow chaining straight into setAuthState when falling back from Authorized.
     */
    fun withAuthenticator(authenticator: Authenticator): AuthorizationPending {
        this.authenticator = authenticator
        return this
    }
}
