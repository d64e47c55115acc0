package com.fenvetro.aurora.mobile.pipes.impl

import app.ui.ApiClient
import app.ui.ClientListener
import app.ui.ConnectionSpec
import app.ui.ContentState
import app.ui.ListenerHandle
import app.ui.ListenerList
import app.ui.LoggerFactory
import app.ui.Session
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.errors.PipeBrokenException
import com.fenvetro.aurora.mobile.pipes.errors.SessionClosedOnRemoteSideException
import com.fenvetro.pipestone.api.util.ErrorTO
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the latest connection state of one ApiClient and replays it to every listener.
 */
class ConnectionPipe : ContentState<ConnectionState> {

    private val logger = LoggerFactory.getLogger("ConnectionPipe")
    private val listeners = ListenerList<ConnectionState>()
    private val currentState = AtomicReference<ConnectionState?>(null)

    private var client: ApiClient? = null

    /**
     * Client callbacks write straight into this pipe's state through setState.
     */
    private val clientListener = StateListener(logger, ::setState)

    private class StateListener(
        private val log: Logger,
        private val onStateChanged: (ConnectionState) -> Unit
    ) : ClientListener.Listener() {
        override fun onConnected(session: Session?, spec: ConnectionSpec?) {
            log.debug("onConnected: session: $session; spec: $spec")
            notifyState(ConnectionState.Connected)
        }

        override fun onDisconnected(session: Session?, spec: ConnectionSpec?) {
            log.debug("onDisconnected: session: $session; spec: $spec")
            notifyState(ConnectionState.Disconnected)
        }

        override fun onConnectionFailed() {
            log.debug("onConnectionFailed")
            notifyState(ConnectionState.Error(PipeBrokenException(code = "connection_failed")))
        }

        // Only logged: a single failed attempt does not change the published state.
        override fun onConnectionAttemptFailed(spec: ConnectionSpec?, reason: Exception) {
            log.error("onConnectionAttemptFailed: spec: $spec", reason)
        }

        // Logged without changing state.
        override fun onServerUnavailable(spec: ConnectionSpec?) {
            log.debug("onServerUnavailable: spec: $spec")
        }

        override fun onSessionClosedOnRemoteSide(error: ErrorTO) {
            log.debug("onSessionClosedOnRemoteSide: $error")
            notifyState(ConnectionState.Error(SessionClosedOnRemoteSideException(error)))
        }

        override fun onConnectionTerminated(spec: ConnectionSpec?, reason: IOException) {
            log.error("onConnectionTerminated: spec: $spec", reason)
            notifyState(ConnectionState.Error(PipeBrokenException(reason)))
        }

        override fun onUnexpectedError(error: Throwable) {
            log.error("onUnexpectedError", error)
            notifyState(ConnectionState.Error(PipeBrokenException(error)))
        }

        // Logged without changing state.
        override fun onSessionStopped() {
            log.debug("onSessionStopped")
        }

        private fun notifyState(state: ConnectionState) {
            log.debug("Connection state changed to: $state")
            onStateChanged(state)
        }
    }

    /**
     * Throws until connect has set a first state.
     */
    val state: ConnectionState
        get() = this.currentState.get()
            ?: error("This ConnectionPipe doesn't have any current connection state yet")

    /**
     * The new listener gets the current state before it is added, so it also throws if connect was
     * never called.
     */
    override fun setListener(li: ContentState.Listener<ConnectionState>) {
        li.onSuccess(state)
        listeners.add(li)
        li.onUpdate(ListenerHandle {
            listeners.remove(li)
        })
    }

    /**
     * Detaches from the previous client first so its callbacks can no longer overwrite the state.
     */
    fun connect(client: ApiClient, state: ConnectionState) {
        this.client?.removeListener(clientListener)
        this.client = client
        // The initial state is published before listening, so a client event is never overwritten
        // by it.
        setState(state)
        client.addListener(clientListener)
    }

    /**
     * Stores before dispatching so a listener reading state inside the callback sees the new
     * value.
     */
    private fun setState(state: ConnectionState) {
        currentState.set(state)
        listeners.dispatch(state)
    }
}
