/*
 * The disconnected connection state: applying it stops the pipes, and resuming the app switches
 * the shared context to a Connecting state taken from the Provider; other events keep their no-op
 * defaults.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import androidx.annotation.WorkerThread
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import javax.inject.Inject
import javax.inject.Provider

class Disconnected @Inject constructor(
    private val pipes: PipeFactory,
    private val ctx: ConnectionStateContext,
    private val connecting: Provider<Connecting>
) : ConnectionState {

    @WorkerThread
    override suspend fun onApply() {
        pipes.stop()
    }

    @WorkerThread
    override suspend fun onAppResumed() {
        ctx.switch(connecting.get())
    }
}
