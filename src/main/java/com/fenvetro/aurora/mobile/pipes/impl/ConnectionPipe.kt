/*
 * Mirrors a PipestoneClient's connection state to pipe subscribers. setClient moves the callback
 * registration to a new client and publishes a starting state. StateListener turns client
 * callbacks into ConnectionState values and passes them to setState, which stores the latest state
 * in an AtomicReference and then notifies the aggregated listeners. A new subscriber first
 * receives the current state, so subscribing before any setClient call throws.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeBrokenException
import com.fenvetro.aurora.mobile.pipes.errors.SessionClosedOnRemoteSideException
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec
import com.fenvetro.pipestone.client.session.ClientListener
import com.fenvetro.pipestone.client.session.PipestoneClient
import com.fenvetro.pipestone.client.session.Session
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

class ConnectionPipe : Pipe<ConnectionState> {

    private val logger = LoggerFactory.create("ConnectionPipe")
    private val listeners = PipeAggregatedListener<ConnectionState>()
    /**
     * Stays null until the first setClient call or client callback.
     */
    private val currentState = AtomicReference<ConnectionState?>(null)

    private var client: PipestoneClient? = null

    /**
     * This one instance is both added and removed, so removeListener on an old client can match
     * the instance it was given.
     */
    private val clientListener = StateListener(logger, ::setState)

    private class StateListener(
        private val log: Logger,
        private val onStateChanged: (ConnectionState) -> Unit
    ) : ClientListener.Template() {
        override fun onConnected(session: Session?, spec: ConnectionSpec?) {
            log.d("onConnected: session: $session; spec: $spec")
            notifyState(ConnectionState.Connected)
        }

        override fun onDisconnected(session: Session?, spec: ConnectionSpec?) {
            log.d("onDisconnected: session: $session; spec: $spec")
            notifyState(ConnectionState.Disconnected)
        }

        override fun onConnectionFailed() {
            log.d("onConnectionFailed")
            notifyState(ConnectionState.ConnectionFailed(PipeBrokenException(code = "connection_failed")))
        }

        // Logs the reason only; a state change comes from the client's later callbacks such as
        // onConnectionFailed.
        override fun onConnectionAttemptFailed(spec: ConnectionSpec?, reason: Exception) {
            log.e("onConnectionAttemptFailed: spec: $spec", reason)
        }

        // Logged only, with no state change.
        override fun onServerUnavailable(spec: ConnectionSpec?) {
            log.d("onServerUnavailable: spec: $spec")
        }

        override fun onSessionClosedOnRemoteSide(error: ErrorTO) {
            log.d("onSessionClosedOnRemoteSide: $error")
            notifyState(ConnectionState.ConnectionFailed(SessionClosedOnRemoteSideException(error)))
        }

        override fun onConnectionTerminated(spec: ConnectionSpec?, reason: IOException) {
            log.e("onConnectionTerminated: spec: $spec", reason)
            notifyState(ConnectionState.ConnectionFailed(PipeBrokenException(reason)))
        }

        override fun onUnexpectedError(error: Throwable) {
            log.e("onUnexpectedError", error)
            notifyState(ConnectionState.ConnectionFailed(PipeBrokenException(error)))
        }

        // Logged only; subscribers see no state for this event.
        override fun onSessionStopped() {
            log.d("onSessionStopped")
        }

        private fun notifyState(state: ConnectionState) {
            log.d("Connection state changed to: $state")
            onStateChanged(state)
        }
    }

    /**
     * Throws IllegalStateException while no state has been set.
     */
    fun state(): ConnectionState =
        this.currentState.get()
            ?: error("This ConnectionPipe doesn't have any current connection state yet")

    /**
     * The current state goes to the listener before it is registered, so it does not get the same
     * state twice from that call.
     */
    override fun subscribe(li: Pipe.Listener<ConnectionState>) {
        li.onNext(state())
        listeners + li
        // Disposing removes the listener from the aggregate again.
        li.onSubscribe(PipeDisposable {
            listeners - li
        })
    }

    /**
     * Detaches the previous client first so its callbacks stop changing this pipe's state, then
     * publishes the given state before attaching, so it reaches subscribers ahead of callbacks
     * from the new client.
     */
    fun setClient(client: PipestoneClient, state: ConnectionState) {
        this.client?.removeListener(clientListener)
        this.client = client
        setState(state)
        client.addListener(clientListener)
    }

    private fun setState(state: ConnectionState) {
        currentState.set(state)
        listeners.onNext(state)
    }
}
