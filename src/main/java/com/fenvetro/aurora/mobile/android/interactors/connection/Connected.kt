package com.fenvetro.aurora.mobile.android.interactors.connection

import app.ui.Pipes
import app.ui.Supplier
import app.ui.TransportState
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.flow.first
import app.ui.LoggerFactory

/**
 * This handler indicates that transport is set to open connection with a backend.
 * On apply, the current handler transits to [connecting] if [pipes] is in any other state than [TransportState.Closed].
 */
internal class Connected(
    private val pipes: Pipes,
    private val ctx: ConnectionStateContext,
    private val connecting: Supplier<ConnectionHandler>,
    private val disconnected: Supplier<ConnectionHandler>
) : ConnectionHandler {
    private val logger = LoggerFactory.getLogger("Connected")

    /**
     * A second connected signal while already connected moves the machine to the disconnected
     * handler.
     */
    override suspend fun onConnected() {
        ctx.switchState(disconnected.get())
    }

    override suspend fun onRetry() {
        logger.warn("Transport disconnected unexpectedly. Trying to reconnect...")
        ctx.switchState(connecting.get())
    }

    override suspend fun onFailure(error: Throwable) {
        logger.error("Error on transport in 'Connected' state. Trying to reconnect...", error)

        ctx.switchState(connecting.get())
    }

    override suspend fun onCancelled() {
        logger.info("Selected environment changed. Trying to reconnect...")

        ctx.switchState(connecting.get())
    }

    override suspend fun onApply() {
        // Reads only the current transport state once; later state changes are delivered through
        // the other callbacks.
        val state = pipes.stateFlow().toFlow().first()

        // An open or opening transport is not treated as connected on entry, so the handler hands
        // over to connecting until the next connected signal.
        if (state != TransportState.Closed) {
            ctx.switchState(connecting.get())
        }
    }
}
