/*
 * Transport that connects a plain TCP socket with a timeout, then layers TLS over it through the
 * given SSLContext and checks the server identity before wrapping it in a SocketConnection.
 * Without a HostnameVerifier the check is JSSE endpoint identification during the handshake; with
 * one, the verifier decides.
 */
package com.fenvetro.pipestone.client.network.io;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.socket.SocketConnection;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class SSLSocketTransport implements Transport {

    private final SSLContext context;
    private final HostnameVerifier verifier;
    private final String host;
    private final int port;
    private final int timeout;

    public SSLSocketTransport(SSLContext context, String host, int port, int timeout) {
        this(context, null, host, port, timeout);
    }

    public SSLSocketTransport(SSLContext context, HostnameVerifier verifier, String host, int port, int timeout) {
        this.context = context;
        this.verifier = verifier;
        this.host = host;
        this.port = port;
        this.timeout = timeout;
    }

    @Override
    public Connection<?, ?> connect() throws IOException {
        Socket socket = new Socket();
        SSLSocket s = null;
        try {
            // Only this plain connect is bounded by the timeout. The TLS socket is created over
            // the connected socket with autoClose set to true.
            socket.connect(new InetSocketAddress(host, port), timeout);
            s = (SSLSocket) context.getSocketFactory().createSocket(socket, host, port, true);
            if (verifier == null) {
                SSLParameters sslParameters = s.getSSLParameters();
                // With "HTTPS" identification, the handshake throws if the certificate does not
                // match host.
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                s.setSSLParameters(sslParameters);
                s.startHandshake();
            } else if (!verifier.verify(host, s.getSession())) {
                throw new IOException("Host verification failed. Expected " + host + " but got " + s.getSession().getPeerHost());
            }
        } catch (IOException | RuntimeException e) {
            try {
                // Once wrapped, the SSL socket closes the plain one with it.
                (s != null ? s : socket).close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            // Checked and unchecked errors alike are rethrown unchanged once the socket has been
            // closed.
            throw e;
        }
        return new SocketConnection(s);
    }
}
