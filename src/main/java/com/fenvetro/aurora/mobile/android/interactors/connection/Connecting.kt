package com.fenvetro.aurora.mobile.android.interactors.connection

import app.ui.LoggerFactory
import app.ui.Pipes
import app.ui.StringIds
import app.ui.Supplier
import app.ui.TransportState
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This handler indicates that transport is in process of connecting/reconnecting with a backend.
 */
internal class Connecting(
    private val pipes: Pipes,
    private val notifier: Notifier,
    private val ctx: ConnectionStateContext,
    private val disconnected: Supplier<ConnectionHandler>,
    private val connected: Supplier<ConnectionHandler>,
    private val appScope: CoroutineScope
) : ConnectionHandler {
    private val logger = LoggerFactory.getLogger("Connecting")

    @Volatile
    private var delayedJob: Job? = null

    override suspend fun onConnecting() {
        onApply()
    }

    override suspend fun onConnected() {
        clearDelayedNotification()
        ctx.switchState(disconnected.get())
    }

    override suspend fun onRetry() {
        try {
            pipes.start()
        } catch (e: IllegalStateException) {
            logger.error("Cannot restart transport after disconnection", e)
        }
    }

    /**
     * Timeout moves to the connected handler, which checks the transport state on entry and can
     * send the machine back here.
     */
    override suspend fun onTimeout() {
        clearDelayedNotification()
        ctx.switchState(connected.get())
    }

    override suspend fun onFailure(error: Throwable) {
        logger.error("Error on transport in 'Connecting' state. Trying to reconnect...", error)

        try {
            pipes.start()
        } catch (e: IllegalStateException) {
            logger.error("Cannot restart transport after disconnection", e)
        }
    }

    override suspend fun onCancelled() {
        logger.info("Selected environment changed. Trying to reconnect...")

        // A closed transport cannot be restarted, so it is connected afresh; otherwise a restart
        // picks the endpoint of the newly selected env.
        if (pipes.state == TransportState.Closed) {
            pipes.connect()
        } else {
            pipes.restart(selectNewEndpoint = true)
        }
    }

    override suspend fun onApply() {
        showDelayedNotification()

        // A closed transport needs connect; for any other state start is tried, and it throws
        // IllegalStateException if the client is already started.
        if (pipes.state == TransportState.Closed) {
            pipes.connect()
        } else {
            try {
                pipes.start()
            } catch (error: IllegalStateException) {
                logger.error("Trying to start client, but it's already started, but not connected. Doing nothing...", error)
            }
        }
    }

    /**
     * Cancels a pending notification job and also removes one already shown, matched by the same
     * tag used when showing it.
     */
    private fun clearDelayedNotification(){
        delayedJob?.cancel()
        delayedJob = null
        notifier.cancel { it.tag == "connection_state_notification" }
    }

    /**
     * Synchronized so two overlapping calls cannot both launch a job and leave one of them
     * uncancelled.
     */
    @Synchronized
    private fun showDelayedNotification() {
        // cancel job if it was started before
        delayedJob?.cancel()

        // The reconnecting notification is shown only after a delay; the job is cancelled
        // if the handler switches state before that.
        delayedJob = appScope.launch {
            // If the handler leaves this state within 1500 ms the job is cancelled here and no
            // notification appears.
            delay(NOTIFICATION_DELAY)

            notifier.show {
                reset()
                setTitle(StringIds.connectingTitle)
                setTag("connection_state_notification")
                // A zero timeout is passed, so the notification stays until it is cancelled by
                // tag.
                setTimeout(Duration.ZERO)
            }

            delayedJob = null
        }
    }

    companion object {
        private val NOTIFICATION_DELAY = 1500.toDuration(DurationUnit.MILLISECONDS)
    }
}
