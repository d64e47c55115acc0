/*
 * Exposes the current authentication state as a StateFlow for observers.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import kotlinx.coroutines.flow.StateFlow

interface AuthStateAware {
    fun state(): StateFlow<AuthState>
}
