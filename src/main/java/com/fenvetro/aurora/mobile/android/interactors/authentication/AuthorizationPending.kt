/*
 * Keeps the latest authenticator until a login succeeds, then hands the context over to
 * Authorized.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.pipes.Authenticator

/**
 * The session waits for a login; it keeps the session's authenticator, through which
 * [LoginInteractor] logs in.
 */
class AuthorizationPending(
    private val ctx: AuthStateContext,
    private var authenticator: Authenticator?,
) : AuthState {

    /**
     * A newer request only replaces the stored authenticator, and this object stays the current
     * state.
     */
    suspend fun onAuthRequired(authenticator: Authenticator) {
        this.authenticator = authenticator
    }

    fun resetAuthState(authorized: Authorized) {
        // Cleared before switching, so the discarded state holds no authenticator.
        authenticator = null
        ctx.setAuthState(state = authorized)
    }

    /**
     * Throws when the state was built with null or after resetAuthState.
     */
    fun getAuthenticator(): Authenticator = authenticator
        ?: throw IllegalStateException("No authenticator registered yet")

    /**
     * Returns the same instance so calls can be chained.
     */
    fun withAuthenticator(authenticator: Authenticator): AuthorizationPending {
        this.authenticator = authenticator
        return this
    }
}
