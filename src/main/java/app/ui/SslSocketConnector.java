/*
 * Opens a TLS connection for the transport. A plain TCP socket connects with the connect timeout
 * and gets the read timeout. An SSL socket is then layered over it with hostname checking switched
 * on, and the result is wrapped in a SocketConnection.
 */
package app.ui;

import com.fenvetro.pipestone.client.network.io.Transport;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.socket.SocketConnection;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class SslSocketConnector implements Transport {
    /**
     * Defaults come from system properties, or 2000 ms and 15000 ms when the properties are unset;
     * the constructor takes its own values and does not read these.
     */
    public static final int defaultConnectTimeout = Integer.getInteger("pipestone.socket.connect.timeout", 2000);
    public static final int defaultSoTimeout = Integer.getInteger("pipestone.socket.soTimeout", 15000);

    public final int connectMillis;
    public final String host;
    public final int port;

    public final int readMillis;
    public final SSLContext sslContext;

    public SslSocketConnector(SSLContext sslContext, String host, int port, int connectMillis, int readMillis) {
        this.sslContext = sslContext;
        this.host = host;
        this.port = port;
        this.connectMillis = connectMillis;
        this.readMillis = readMillis;
    }

    @Override
    public Connection<?, ?> connect() throws IOException {
        Socket socket = new Socket();
        // Under the Socket API a connect timeout of 0 means no limit; an expired timeout throws
        // SocketTimeoutException.
        socket.connect(new InetSocketAddress(this.host, this.port), this.connectMillis);
        // The read timeout is set on the plain socket before the SSL layer is added.
        socket.setSoTimeout(this.readMillis);
        // autoClose is true, so closing the SSL socket also closes the underlying TCP socket.
        SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(socket, this.host, this.port, true);
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        // The HTTPS identification algorithm makes the handshake check that the server certificate
        // matches the host.
        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
        sslSocket.setSSLParameters(sslParameters);
        return new SocketConnection(sslSocket);
    }
}
