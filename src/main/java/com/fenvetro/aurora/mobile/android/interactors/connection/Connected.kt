package com.fenvetro.aurora.mobile.android.interactors.connection

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import javax.inject.Provider
import com.fenvetro.aurora.mobile.pipes.ConnectionState as TransportState

/**
 * This handler indicates that transport is set to open connection with a backend.
 * On apply, the current handler transits to [connecting] if [pipes] is in any other state than [TransportState.Connected].
 */
class Connected(
    private val pipes: PipeFactory,
    private val notifier: NotificationSender,
    private val ctx: ConnectionStateContext,
    private val connecting: Provider<Connecting>,
    private val disconnected: Provider<Disconnected>
) : ConnectionState {
    private val logger = LoggerFactory.create("Connected")

    /**
     * Going to the background while connected moves the machine to the disconnected handler.
     */
    override suspend fun onAppPaused() {
        ctx.switch(disconnected.get())
    }

    override suspend fun onTransportDisconnected() {
        logger.w("Transport disconnected unexpectedly. Trying to reconnect...")
        ctx.switch(connecting.get())
    }

    override suspend fun onTransportFailedToConnect(e: Throwable) {
        logger.e("Error on transport in 'Connected' state. Trying to reconnect...", e)

        ctx.switch(connecting.get())
    }

    override suspend fun onSelectedEnvironmentChanged() {
        logger.i("Selected environment changed. Trying to reconnect...")

        ctx.switch(connecting.get())
    }

    override suspend fun onApply() {
        // Reads only the current transport state once; later state changes are delivered through
        // the other callbacks.
        val state = pipes.state()

        // A transport that is not connected on entry hands over to connecting until the next
        // connected signal.
        if (state != TransportState.Connected) {
            ctx.switch(connecting.get())
        }
    }
}
