package com.fenvetro.aurora.mobile.android.interactors.connection

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.dxmarket.library.R
import javax.inject.Provider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This handler indicates that transport is in process of connecting/reconnecting with a backend.
 */
class Connecting(
    private val pipes: PipeFactory,
    private val notifier: NotificationSender,
    private val ctx: ConnectionStateContext,
    private val disconnected: Provider<Disconnected>,
    private val connected: Provider<Connected>,
    private val appScope: CoroutineScope
) : ConnectionState {
    private val logger = LoggerFactory.create("Connecting")

    @Volatile
    private var delayedJob: Job? = null

    override suspend fun onAppResumed() {
        onApply()
    }

    override suspend fun onAppPaused() {
        clearDelayedNotification()
        ctx.switch(disconnected.get())
    }

    override suspend fun onTransportDisconnected() {
        try {
            pipes.start()
        } catch (e: IllegalStateException) {
            logger.e("Cannot restart transport after disconnection", e)
        }
    }

    /**
     * A connected transport moves to the connected handler, which checks the transport state on
     * entry and can send the machine back here.
     */
    override suspend fun onTransportConnected() {
        clearDelayedNotification()
        ctx.switch(connected.get())
    }

    override suspend fun onTransportFailedToConnect(e: Throwable) {
        logger.e("Error on transport in 'Connecting' state. Trying to reconnect...", e)

        try {
            pipes.start()
        } catch (e: IllegalStateException) {
            logger.e("Cannot restart transport after disconnection", e)
        }
    }

    override suspend fun onSelectedEnvironmentChanged() {
        logger.i("Selected environment changed. Trying to reconnect...")

        // A started client is stopped and started again, so it picks the endpoint of the newly
        // selected env.
        pipes.start(forceRestart = true)
    }

    override suspend fun onApply() {
        showDelayedNotification()

        // start throws IllegalStateException if the client is already started.
        try {
            pipes.start()
        } catch (error: IllegalStateException) {
            logger.e("Trying to start client, but it's already started, but not connected. Doing nothing...", error)
        }
    }

    /**
     * Cancels a pending notification job and also removes one already shown, matched by the same
     * tag used when showing it.
     */
    private fun clearDelayedNotification(){
        delayedJob?.cancel()
        delayedJob = null
        notifier.dismiss { it.key == NOTIFICATION_KEY }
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

            // The notification stays until it is dismissed by its key.
            notifier.info(R.string.connection_state_connecting, key = NOTIFICATION_KEY)

            delayedJob = null
        }
    }

    companion object {
        private const val NOTIFICATION_KEY = "connection_state_notification"
        private val NOTIFICATION_DELAY = 1500.toDuration(DurationUnit.MILLISECONDS)
    }
}
