/*
 * Transport that opens a plain TCP socket connection to a host and port. It uses a connect timeout
 * and a socket read timeout, and each defaults from a system property.
 */
package com.fenvetro.pipestone.client.network.io;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.socket.SocketConnection;

import java.io.IOException;

public class SocketTransport implements Transport {

    private static final int DEFAULT_TIMEOUT = Integer.getInteger("pipestone.socket.connect.timeout", 2000);
    /**
     * The read timeout comes from pipestone.socket.soTimeout, or 15000 if that is unset. Both
     * defaults are read once at class load, so later property changes have no effect.
     */
    private static final int DEFAULT_SO_TIMEOUT = Integer.getInteger("pipestone.socket.soTimeout", 15_000);

    private final String host;
    private final int port;
    private final int timeout;
    private final int soTimeout;

    public SocketTransport(String host, int port, int timeout, int soTimeout) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.soTimeout = soTimeout;
    }

    public SocketTransport(String host, int port) {
        this(host, port, DEFAULT_TIMEOUT, DEFAULT_SO_TIMEOUT);
    }

    @Override
    public Connection<?, ?> connect() throws IOException {
        return SocketConnection.open(host, port, timeout, soTimeout);
    }

    @Override
    public String toString() {
        // Rendered as host:port, the same form ServerEndpoint.parse accepts.
        return host + ":" + port;
    }
}
