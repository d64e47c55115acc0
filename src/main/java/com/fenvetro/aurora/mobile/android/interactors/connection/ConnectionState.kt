/*
 * Event hooks for a connection state, each marked for a worker thread; every hook defaults to a
 * suspending no-op, so a state overrides only the events it handles.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import androidx.annotation.WorkerThread

interface ConnectionState {
    @WorkerThread
    suspend fun onTransportFailedToConnect(e: Throwable) {}

    @WorkerThread
    suspend fun onTransportConnected() {}

    @WorkerThread
    suspend fun onTransportDisconnected() {}

    @WorkerThread
    suspend fun onSelectedEnvironmentChanged() {}

    @WorkerThread
    suspend fun onAppPaused() {}

    @WorkerThread
    suspend fun onAppResumed() {}

    @WorkerThread
    suspend fun onApply() {}
}
