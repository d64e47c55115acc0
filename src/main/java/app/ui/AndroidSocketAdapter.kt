/*
 * Sets up and reads back TLS application protocols on Android SSL sockets through
 * android.net.ssl.SSLSockets. buildIfSupported returns an instance only when AndroidPlatform
 * reports support and the API level is 29 or higher. configureProtocols turns on session tickets
 * and writes the protocol names into the socket's SSL parameters. getSelectedProtocol reads the
 * negotiated protocol back.
 */
package app.ui

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SslSocketPlatform {

	public override fun isSupported(): Boolean {
		return isPlatformSupported()
	}

	public override fun matchesSocket(sslSocket: SSLSocket): Boolean {
		// Reports whether the SSLSockets methods used below accept this socket.
		return SSLSockets.isSupportedSocket(sslSocket)
	}

	@Throws(IOException::class)
	public override fun configureProtocols(
		sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
		try {
			SSLSockets.setUseSessionTickets(sslSocket, true)
			// The parameters are read, changed and then assigned back; the protocol list takes
			// effect through that final assignment.
			val sslParameters = sslSocket.sslParameters
			sslParameters.applicationProtocols = AndroidPlatform.protocolNames(protocols).toTypedArray()
			sslSocket.sslParameters = sslParameters
		} catch (e: IllegalArgumentException) {
			// SSLSockets throws IllegalArgumentException for a socket it does not support; it is
			// rethrown as IOException to match the declared contract.
			throw IOException("Android internal error", e)
		}
	}

	public override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
		val applicationProtocol = sslSocket.applicationProtocol
		// A missing or empty protocol means none was selected.
		return if(applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
	}

	public companion object AndroidSocketAdapterCompanion {
		public fun buildIfSupported(): SslSocketPlatform? {
			return if(!isPlatformSupported()) null else AndroidSocketAdapter()
		}

		public fun isPlatformSupported(): Boolean {
			// android.net.ssl.SSLSockets exists only from API 29, hence the SDK check.
			return AndroidPlatform.isSupported() && Build.VERSION.SDK_INT >= 29
		}
	}
}
