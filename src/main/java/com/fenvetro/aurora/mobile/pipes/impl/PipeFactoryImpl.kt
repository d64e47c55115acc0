/*
 * Builds a disconnected client that uses the authenticator pipe and reports its connection state
 * and current session through listener pipes. Pipes, duplexes and actions look up their feed or
 * performer only when they need one, and they prefer the current session and fall back to the
 * client. start and stop drive the client, optionally restarting it or resetting the session.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.Duplex
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.pipestone.client.ClientBuilder
import com.fenvetro.pipestone.client.api.feeds.FeedId
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider
import com.fenvetro.pipestone.client.session.PipestoneClient
import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.api.TypeProvider
import com.fenvetro.pipestone.common.util.logging.Logging
import java.util.UUID

class PipeFactoryImpl(
    builder: ClientBuilder,
    private val connectionSpecsProvider: ConnectionSpecsProvider,
) : PipeFactory {

    companion object {
        init {
            // Runs once, when the companion is initialized, and routes the client library's
            // logging through PipeLogger.
            Logging.setProvider { PipeLogger(it) }
        }

        /**
         * Example: a type whose class is named UserProfileProvider gives "UserProfile", then
         * "userProfile", then "user_profile", followed by "_" and a random UUID.
         */
        private fun <X, Y> getUniqueName(type: TypeProvider<X, Y>): String = buildString {
            append(
                type.javaClass.simpleName.removeSuffix("Provider").removeSuffix("Action").replaceFirstChar {
                    it.lowercase()
                }.replace("[A-Z]".toRegex()) { "_${it.value.lowercase()}" }
            )
            append("_")
            append(UUID.randomUUID())
        }
    }

    private var connectionPipe = ConnectionPipe()
    private val authPipe = AuthenticatorPipe()
    private val sessionListener = CurrentSessionListener()
    private var currentClient: PipestoneClient

    @Deprecated("For compatibility with legacy code only")
    override val client: PipestoneClient
        get() = currentClient

    init {
        // The authenticator pipe goes to the builder before the client is built from it, and the
        // connection pipe starts as Disconnected to match buildDisconnected.
        builder.withAuthenticator(authPipe)
        currentClient = builder.buildDisconnected()
        connectionPipe.setClient(currentClient, ConnectionState.Disconnected)
        currentClient.addListener(sessionListener)
    }

    override fun <Req : TransferObject, Resp : TransferObject> pipe(
        endpoint: TypeProvider<Req, Resp>,
        initial: Req
    ): Pipe<Resp> = PipeImpl(duplex(endpoint), initial)

    override fun <Req : TransferObject, Resp : TransferObject> duplex(
        endpoint: TypeProvider<Req, Resp>,
    ): Duplex<Req, Resp> = DuplexImpl {
        // Runs whenever the duplex needs a new feed, so the session is chosen at that moment, and
        // each call builds a FeedId with a fresh unique name.
        sessionListener.currentSession()?.getOrCreateFeed(FeedId(endpoint, getUniqueName(endpoint)))
            ?: currentClient.getFeed(FeedId(endpoint, getUniqueName(endpoint)))
    }

    override fun <Req : TransferObject, Resp : TransferObject> action(endpoint: TypeProvider<Req, Resp>): Action<Req, Resp> =
        ActionImpl(performerFactory = {
            sessionListener.currentSession()?.getOrCreatePerformer(endpoint) ?: currentClient.getPerformer(endpoint)
        })

    override fun connection(): Pipe<ConnectionState> = connectionPipe

    override fun state(): ConnectionState = connectionPipe.state()

    override fun start(forceRestart: Boolean) {
        try {
            currentClient.start(connectionSpecsProvider)
        } catch (e: IllegalStateException) {
            if (forceRestart) {
                currentClient.stop()
                start(true)
            } else {
                throw e
            }
        }
    }

    override fun stop(dropSession: Boolean) {
        if (dropSession) {
            // With dropSession, the current session, if there is one, is reset before the client
            // stops.
            sessionListener.currentSession()?.reset()
        }
        currentClient.stop()
    }

    override fun authenticator(): Pipe<Authenticator> = authPipe
}
