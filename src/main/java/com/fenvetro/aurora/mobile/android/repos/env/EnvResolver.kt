package com.fenvetro.aurora.mobile.android.repos.env

import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns an env address into a socket endpoint: "(ssl://)?host:port" directly, a balancer URL
 * (http/https) by asking the balancer for the socket address. The last answer of each balancer
 * is kept in [EnvResolutionCache] and used while the balancer cannot be reached.
 */
class EnvResolver(
    private val cache: EnvResolutionCache,
    private val reporter: Reporter,
) {

    data class Endpoint(val host: String, val port: Int, val isSsl: Boolean)

    suspend fun resolve(address: String): Endpoint {
        val trimmed = address.trim()
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) return parse(trimmed)

        val socket = try {
            withContext(Dispatchers.IO) { fetch(trimmed) }.also { cache.set(trimmed, it) }
        } catch (e: IOException) {
            reporter.nonFatalError(e, "balancer" to trimmed)
            cache.get(trimmed) ?: throw e
        }
        return parse(socket)
    }

    private fun fetch(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Five seconds to connect and twenty to read the body.
        connection.connectTimeout = 5000
        connection.readTimeout = 20000
        try {
            // A non-200 answer becomes an IOException, so resolve treats it like a network failure
            // and falls back to the cache.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Balancer answered ${connection.responseCode}")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }.trim()
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val SSL_PREFIX = "ssl://"

        fun parse(address: String): Endpoint {
            val isSsl = address.startsWith(SSL_PREFIX)
            val hostPort = address.removePrefix(SSL_PREFIX)
            val host = hostPort.substringBeforeLast(':', "")
            val port = hostPort.substringAfterLast(':', "").toIntOrNull()
            require(host.isNotEmpty() && port != null && port in 1..65535) { "Bad server address: $address" }
            return Endpoint(host, port, isSsl)
        }
    }
}
