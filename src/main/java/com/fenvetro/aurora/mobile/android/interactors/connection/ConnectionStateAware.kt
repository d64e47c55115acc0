/*
 * Exposes the current connection state as a StateFlow for observers.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import kotlinx.coroutines.flow.StateFlow

interface ConnectionStateAware {
    fun state(): StateFlow<ConnectionState>
}
