/*
 * Builds one ApiClient from the given builder and exposes it, its state pipe and its authenticator
 * listener through ConnectionApi. Feed subscriptions and action handlers receive lambdas that call
 * resolveStream or resolveSession. Those prefer the current session from sessionHolder and fall
 * back to the client. connect opens the client with the stored specs, and disconnect can reset the
 * current session before stopping the client.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.impl.ConnectionPipe
import com.fenvetro.pipestone.common.util.logging.LogLevel
import java.util.UUID

class ConnectionRouter(
    builder: ApiClientBuilder,
    connectionSpecsProvider: ConnectionSpec,
) : ConnectionApi {
    private val connectionSpecs: ConnectionSpec = connectionSpecsProvider
    private val pipe = ConnectionPipe()
    private val listener = AuthenticatorPipe()
    private val sessionHolder = SessionHolder()
    private val eventListener = EventRecorder()
    private val client: ApiClient

    init {
        // The authenticator goes on the builder before buildDisconnected, while the session holder
        // and event recorder are added to the client after it is built.
        builder.addListener(listener)
        client = builder.buildDisconnected()
        pipe.attach(client, ConnectionState.Disconnected)
        client.addListener(sessionHolder)
        client.addListener(eventListener)
    }

    private companion object {
        init {
            // Runs once, when the class is loaded, so the adapter constructor is registered before
            // any router exists.
            LoggerRegistry.register(::PipeLoggerAdapter)
        }

        private fun simpleNameOf(endpoint: Endpoint): String =
            endpoint.javaClass.simpleName

        // Builds a snake_case name from the endpoint type with a random suffix
        private fun uniqueNameOf(endpoint: Endpoint): String = buildString {
            // For FooBarProvider this drops Provider, lowercases the first letter to get fooBar,
            // and gives foo_bar. Suffixes are stripped in that order, so a name ending
            // ActionProvider loses both, while ProviderAction keeps Provider. Each capital gets
            // its own underscore, so URLFeed becomes u_r_l_feed.
            val type = endpoint.javaClass.simpleName
                .removeSuffix("Provider")
                .removeSuffix("Action")
                .replaceFirstChar { it.lowercase() }
                .replace("[A-Z]".toRegex()) {
                    "_${it.value.lowercase()}"
                }
            append(type).append('_')

            // A fresh UUID on each call, so repeated names for one endpoint differ.
            append(UUID.randomUUID())
        }

        fun resolveSession(dx: ConnectionRouter, endpoint: Endpoint): OrderCancelAction {
            val session = dx.sessionHolder.currentSession()
            // Falls back to the client both when there is no session and when the session returns
            // null.
            return session?.actionFor(endpoint) ?: dx.client.createAction(endpoint)
        }

        fun resolveStream(dx: ConnectionRouter, endpoint: Endpoint): SymbolFeed {
            val session = dx.sessionHolder.currentSession()
            // uniqueNameOf runs again in the fallback, so the client's request carries a different
            // name from the one offered to the session.
            return session?.streamFor(StreamRequest(endpoint, uniqueNameOf(endpoint)))
                ?: dx.client.createStream(
                    StreamRequest(
                        endpoint,
                        uniqueNameOf(endpoint)
                    )
                )
        }

        class PipeLoggerAdapter(name: String?) : PipeLogger() {
            /**
             * The !! throws if a null name is passed in.
             */
            private val logger: Logger = LoggerFactory.create(name!!)

            override fun isLoggable(level: LogLevel): Boolean =
                level.toLoggerLevel() !in ConnectionApi.levels()

            override fun logFormatted(level: LogLevel, format: String?, vararg args: Any?) {
                val logLevel = level.toLoggerLevel()
                // A null format gives a null message, which toString turns into the text null.
                val message = format?.format(*args)
                logger.log(logLevel, message.toString())
            }

            override fun logMessage(level: LogLevel, message: String?) {
                logger.log(level.toLoggerLevel(), message.toString())
            }

            override fun logThrowable(level: LogLevel, message: String?, error: Throwable?) {
                logger.log(level.toLoggerLevel(), message.toString(), error)
            }

            private fun LogLevel.toLoggerLevel(): Logger.Level =
                when (this) {
                    LogLevel.VERBOSE -> Logger.Level.TRACE
                    LogLevel.DEBUG -> Logger.Level.DEBUG
                    LogLevel.INFO -> Logger.Level.INFO
                    LogLevel.WARN -> Logger.Level.WARN
                    LogLevel.ERROR -> Logger.Level.ERROR
                }
        }
    }

    override fun getState(): ConnectionState = pipe.currentState

    override fun getClient(): ApiClient = client

    override fun disconnect(reset: Boolean) {
        if (reset) {
            // Without a current session the reset is skipped, but the client is stopped either
            // way.
            sessionHolder.currentSession()?.reset()
        }
        client.stop()
    }

    override fun connect(retry: Boolean) {
        try {
            client.open(connectionSpecs)
        } catch (e: IllegalStateException) {
            if (retry) {
                client.stop()
                // Stops and reopens once; if that open fails too, or without retry, the exception
                // is rethrown.
                connect(retry = false)
            } else {
                throw e
            }
        }
    }

    override fun createSession(endpoint: Endpoint, initial: Mergeable, error: ErrorMapper2): ContentState {
        return ConnectionContentState(createConnection(endpoint, error), initial)
    }

    override fun createConnection(endpoint: Endpoint, error: ErrorMapper2): Consumer2 {
        // Nothing is resolved here; resolveStream runs each time the lambda is invoked, and the
        // label is the plain class name without the random suffix.
        return FeedSubscription(simpleNameOf(endpoint), error) {
            resolveStream(this, endpoint)
        }
    }

    override fun getPipe(): ContentState = pipe

    override fun getListener(): ContentState = listener

    override fun createActionHandler(endpoint: Endpoint, error: ErrorMapper2): Subscriber {
        // As in createConnection, the action is resolved when the lambda runs, against the session
        // current at that moment.
        return ActionHandler(error) {
            resolveSession(this, endpoint)
        }
    }
}
