/*
 * Holds the authenticator for the currently connected session and publishes it to pipe
 * subscribers. On each connect a fresh Authenticator is built around that session and watcher,
 * stored in currentState, then broadcast; new subscribers are replayed the stored one first.
 * Actions made by the authenticator run the request through the session's performer, and when
 * isSuccess accepts the response the watcher is told to authenticate and currentState is cleared.
 * Disconnect also clears currentState, so a stored authenticator exists only between a connect and
 * either a passing check or a disconnect.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec
import com.fenvetro.pipestone.client.session.AuthenticationWatcher
import com.fenvetro.pipestone.client.session.Session
import com.fenvetro.pipestone.client.session.SessionAuthenticator
import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.api.TypeProvider
import java.util.concurrent.atomic.AtomicReference

class AuthenticatorPipe : Pipe<Authenticator>, SessionAuthenticator {

    internal val log = LoggerFactory.create(javaClass.simpleName)
    private val listeners = PipeAggregatedListener<Authenticator>()
    /**
     * Non-null only after onConnected and before a successful authentication or onDisconnected.
     */
    internal val currentState = AtomicReference<Authenticator?>(null)

    /**
     * Returns null once the transport is authenticated or disconnected, even if subscribers still
     * hold the old authenticator.
     */
    fun authenticator(): Authenticator? = currentState.get()

    override fun subscribe(listener: Pipe.Listener<Authenticator>) {
        // A late subscriber is replayed the stored authenticator, if any, before it is registered
        // for later ones.
        val authenticator = currentState.get()
        if (authenticator != null)
            listener.onNext(authenticator)

        listeners + listener
        // Disposing the handle given here runs the counterpart removal of this listener.
        listener.onSubscribe { listeners - listener }
    }

    override fun onConnected(watcher: AuthenticationWatcher, session: Session, spec: ConnectionSpec) {
        log.d("SessionAuthenticator is connected with watcher: $watcher and session: $session")
        // Each connection gets its own authenticator capturing that session and watcher, so
        // Actions built from it stay bound to that session even after a later reconnect.
        val authenticator = object : Authenticator {
            override fun <Req : TransferObject, Resp : TransferObject>
                auth(provider: TypeProvider<Req, Resp>, isSuccess: (Resp) -> Boolean):
                Action<Req, Resp> {
                return object : Action<Req, Resp> {
                    override fun execute(request: Req, listener: Action.Listener<Resp>) {
                        log.d("Authenticating session: $session with watcher: $watcher")
                        // A new ActionImpl per execute means getOrCreatePerformer runs on the
                        // captured session at perform time, not when auth was called.
                        ActionImpl(performerFactory = { session.getOrCreatePerformer(provider) }).execute(
                            request,
                            object : Action.Listener<Resp> {
                                override fun onComplete(resp: Resp) {
                                    // The caller hears the response last, after a passing check
                                    // has told the watcher, so its follow-up requests go out on the
                                    // authenticated transport.
                                    if (isSuccess(resp)) {
                                        log.d("Transport successfully authenticated. Reported to: $watcher")
                                        watcher.authenticate()
                                        // Clearing here means subscribers arriving afterwards are
                                        // replayed nothing, and authenticator() returns null until
                                        // the next connect.
                                        currentState.set(null)
                                    } else {
                                        // A failing check leaves the watcher and currentState
                                        // untouched, so the same authenticator can be retried; the
                                        // caller still receives the response as a completion, not
                                        // an error.
                                        log.e("Transport authentication error: $resp")
                                    }
                                    listener.onComplete(resp)
                                }

                                override fun onError(e: PipeException) {
                                    log.d("Transport authentication failed", e)
                                    // Transport failures, such as ResponseLostException from
                                    // ActionImpl, pass through unchanged and do not clear
                                    // currentState.
                                    listener.onError(e)
                                }

                                override fun onSubscribe(d: PipeDisposable) {
                                    log.d("Transport authentication onSubscribe")
                                    // Forwarding the disposable lets the caller unregister the
                                    // performer callback.
                                    listener.onSubscribe(d)
                                }
                            })
                    }
                }
            }
        }
        // Stored before broadcasting, so a subscriber calling authenticator() from onNext already
        // sees this instance.
        currentState.set(authenticator)
        listeners.onNext(authenticator)
    }

    override fun onDisconnected(old: Session?, spec: ConnectionSpec?) {
        log.d("SessionAuthenticator is disconnected")
        // Subscribers are not notified of a disconnect; only the stored authenticator is dropped.
        currentState.set(null)
    }
}
