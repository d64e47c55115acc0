/*
 * Supplies the connection spec for whichever environment is currently selected, and caches one
 * spec per environment. nextConnectionSpec blocks to read the selected environment, then returns
 * its cached spec if there is one. Otherwise it resolves the environment's address to an endpoint
 * and builds a new spec from three parts: a plain or TLS transport, an always-reconnect policy
 * with exponential backoff, and client parameters for the environment's API version. Any failure
 * is logged and yields null.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import app.ui.AlwaysReconnectPolicy
import app.ui.SslSocketConnector
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.pipestone.api.custom.DescriptorsChecksumImpl
import com.fenvetro.pipestone.client.network.io.SocketTransport as PlainSocketConnector
import com.fenvetro.pipestone.client.network.io.Transport as Loader
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams as ClientSpec
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec as ConnectionSpecImpl
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider as ConnectionSpec
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CachingConnectionSpecProvider(
    private val envs: EnvInteractor,
    private val envResolver: EnvResolver
) : ConnectionSpec {
    private val logger = LoggerFactory.create("CachingConnectionSpecProvider")

    /**
     * Entries are never removed, so a spec built for an environment is reused for as long as this
     * provider lives.
     */
    private val specCache = ConcurrentHashMap<EnvInteractor.SelectedEnv, ConnectionSpecImpl>()

    override fun nextConnectionSpec(): ConnectionSpecImpl? {
        return try {
            // runBlocking holds the calling thread until the flow emits; first() throws if the
            // flow completes without a value, and the catch below turns that into null.
            val selectedEnv = runBlocking {
                envs.observeSelected().first()
            }
            // On a cache miss, two threads can both resolve and build a spec; putIfAbsent keeps
            // the first one stored and returns it to both.
            specCache[selectedEnv] ?: run {
                val socket = runBlocking {
                    envResolver.resolve(selectedEnv.address)
                }
                val spec = ConnectionSpecImpl(
                    buildSocketFactory(socket),
                    AlwaysReconnectPolicy(BackoffPolicy.exponential(500L, 2.0, 5000L)),
                    buildSpec(selectedEnv.api)
                )

                // another thread may have cached a spec for this env in the meantime
                specCache.putIfAbsent(selectedEnv, spec) ?: spec
            }
        } catch (e: Throwable) {
            // Failures from reading the environment, resolving the address or building the spec
            // all end here.
            logger.e("Cannot resolve address for selected env", e)
            null
        }
    }

    companion object {
        private fun buildSocketFactory(env: EnvResolver.Endpoint): Loader {
            return if (env.isSsl) {
                val sslContext = SSLContext.getInstance("TLSv1.2")
                // Null key managers, trust managers and random source make the context use the JDK
                // defaults.
                sslContext.init(null, null, null)
                SslSocketConnector(sslContext, env.host, env.port, 5000, 20000)
            } else {
                PlainSocketConnector(env.host, env.port, 5000, 20000)
            }
        }

        /**
         * The checksum is looked up for the same version, so the version and checksum sent always
         * match.
         */
        private fun buildSpec(version: Int): ClientSpec {
            // No compression and no encryption are offered (the builder's defaults).
            return ClientSpec.Builder(version, DescriptorsChecksumImpl().checksumByApiVersion(version))
                .build()
        }
    }
}
